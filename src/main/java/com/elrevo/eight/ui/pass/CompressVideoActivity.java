/*
 * Previews a video, reads its size and bitrate, and re-encodes it with VideoProcessor into the
 * app's compress folder. onCheckedChanged stores the chosen mode, resolution and frame-rate
 * option, and initView stores width, height and bitrate; compressVideo reads all of these on a
 * worker thread. When encoding succeeds, the output path goes through the callback field to the UI
 * thread, where the file is saved and the screen closes if the save succeeds. The player is
 * released in onDestroy.
 */
package com.elrevo.eight.ui.pass;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.media.MediaMetadataRetriever;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.RadioGroup;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.frank.ffmpeg.dialog.FFmepgProgressDialog;
import com.gyf.immersionbar.ImmersionBar;
import com.hw.videoprocessor.VideoProcessor;
import com.kongzue.dialogx.dialogs.WaitDialog;
import com.elrevo.eight.R;
import com.elrevo.eight.databinding.ActivityCompressVideoBinding;
import com.elrevo.eight.ui.mime.media.VideoPlayer;
import com.elrevo.eight.utils.VTBStringUtils;
import com.elrevo.eight.utils.VTBTimeUtils;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.WrapperBaseActivity;
import com.viterbi.common.utils.ToastUtils;
import com.viterbi.common.utils.VtbFileUtil;

import java.io.File;
import java.io.IOException;

/**
 * ClassName: CompressVideoActivity
 */
public class CompressVideoActivity extends WrapperBaseActivity<ActivityCompressVideoBinding, BasePresenter> implements VideoPlayer.OnProgressUpdateListener, RadioGroup.OnCheckedChangeListener {
    private VideoPlayer mVideoPlayer;
    private boolean isVideoPlaying;

    /**
     * Radio button labels; rbs3 is also parsed as the output frame rate, so its last three entries
     * must stay numeric.
     */
    private String[] rbs = {"智能", "清晰", "缩小", "自定"};
    private String[] rbs2 = {"原始", "480P", "720", "1080"};
    private String[] rbs3 = {"原始", "30", "60", "90"};
    /**
     * Replaced by the source bitrate unless metadata parsing fails first.
     */
    private int bitrate = 60;
    /**
     * Mode 4 (custom) is the only one that changes the output.
     */
    private int mode = 1;       //压缩模式
    /**
     * Resolution 1 means keep the source size; other values are the target length of the shorter
     * side in pixels.
     */
    private int resolution = 1;  //分辨率
    /**
     * A 1-based index into rbs3, where 1 keeps the source frame rate.
     */
    private int frameRateOption = 1;

    private int width, height;

    private String input;


    private FFmepgProgressDialog.Builder builder;

    private FFmepgProgressDialog dialog;


    /**
     * The "videoPath" extra is the input path read in initView.
     */
    public static void startActivity(Context context, String videoPath) {
        Intent intent = new Intent(context, CompressVideoActivity.class);
        intent.putExtra("videoPath", videoPath);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_compress_video);
        ImmersionBar.with(this).statusBarDarkFont(false).init();
    }

    @Override
    public void initView() {
        initToolBar("视频压缩");
        setToolBarBg(null);
        getTopicTitle().setTextColor(Color.WHITE);
        getImageViewLeft().setImageResource(R.mipmap.icon_back2);
        input = getIntent().getStringExtra("videoPath");

        builder = new FFmepgProgressDialog.Builder(mContext);
        dialog = builder.create();

        initVideo();
        binding.radio01.setText(rbs[0]);
        binding.radio02.setText(rbs[1]);
        binding.radio03.setText(rbs[2]);
        binding.radio04.setText(rbs[3]);
        binding.radio05.setText(rbs2[0]);
        binding.radio06.setText(rbs2[1]);
        binding.radio07.setText(rbs2[2]);
        binding.radio08.setText(rbs2[3]);
        binding.radio09.setText(rbs3[0]);
        binding.radio10.setText(rbs3[1]);
        binding.radio11.setText(rbs3[2]);
        binding.radio12.setText(rbs3[3]);

        // extractMetadata returns null for a missing key, and parseInt then throws
        // NumberFormatException, leaving that value and the ones after it unset.
        MediaMetadataRetriever mmr = new MediaMetadataRetriever();
        mmr.setDataSource(input);
        try {
            width = Integer.parseInt(mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH));
            height = Integer.parseInt(mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT));
            bitrate = Integer.parseInt(mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_BITRATE));
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        try {
            mmr.release();
        } catch (IOException e) {
            e.printStackTrace();
        }
        binding.tvSize.setText(VTBStringUtils.formetFileSize(new File(input).length()));
        // Shows "0 * 0" when the dimensions could not be parsed.
        binding.tvRatio.setText(width + " * " + height);

    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
        // All three groups share one listener, which tells them apart by the checked button's id.
        binding.group01.setOnCheckedChangeListener(this);
        binding.group02.setOnCheckedChangeListener(this);
        binding.group03.setOnCheckedChangeListener(this);
    }

    @Override
    public void onClickCallback(View view) {
        int id = view.getId();
        if (id == R.id.iv_play) {
            playPause();
        } else if (id == R.id.save) {
            //开始压缩
            compressVideo(callback);
        }
    }

    private void initVideo() {
        mVideoPlayer = new VideoPlayer(this);
        // 设置播放器到视频View
        binding.playerView.setPlayer(mVideoPlayer.getPlayer());
        mVideoPlayer.initMediaSource(this, input);
        //得到进度更新
        mVideoPlayer.setUpdateListener(this);
        binding.playerView.setUseController(false);
    }

    private void playPause() {
        // Records the state after the toggle, the opposite of the current one.
        isVideoPlaying = !mVideoPlayer.isPlaying();
        if (mVideoPlayer.isPlaying()) {
            // The player is playing here, so this passes false and pauses it.
            mVideoPlayer.play(!mVideoPlayer.isPlaying());
            binding.ivPlay.setImageResource(R.mipmap.icon_play_play);
        } else {
            // Seeks to the current position, then passes true to resume playback.
            mVideoPlayer.seekTo(mVideoPlayer.getPlayer().getCurrentPosition());
            mVideoPlayer.play(!mVideoPlayer.isPlaying());
            binding.ivPlay.setImageResource(R.mipmap.icon_play_pause);
        }
    }

    private void compressVideo(Handler.Callback callback) {
        String outputDir = VtbFileUtil.getBaseFilePath(mContext, "videoEd" + File.separator + "compress");
        // The timestamp from getNowDate makes each output file name distinct.
        String output = outputDir + File.separator + "视频压缩" + VTBTimeUtils.getNowDate() + ".mp4";
        File video = new File(output);
        // A failed mkdirs only shows a toast, and the method goes on to try the file and encoding
        // anyway.
        if (!video.getParentFile().exists()) {
            if (!video.getParentFile().mkdirs()) {
                ToastUtils.showShort("请给予读写文件权限以正常使用");
            }
        }
        try {
            video.createNewFile();
        } catch (IOException e) {
            e.printStackTrace();
            ToastUtils.showShort("请给予读写文件权限以正常使用");
        }
        WaitDialog.show("压缩中");
        new Thread(() -> {
            long start = 0;
            boolean success = true;
            try {
                start = System.currentTimeMillis();
                // Output keeps the source bitrate read in initView. The custom mode's resolution
                // scales the shorter side to it (sizes kept even, as encoders need), and its frame
                // rate replaces the source's; otherwise the source width and height stay.
                int side = Math.min(width, height);
                // Example: a 1920*1080 source with 720 chosen gives side 1080, width 1920*720/1080
                // = 1280 and height 720. A 1280*720 source with 480 gives 853, rounded down to
                // even 852, by 480.
                VideoProcessor.Processor processor = VideoProcessor.processor(mContext)
                        .input(input)
                        .output(output)
                        .bitrate(bitrate)  //比特率
                        .outWidth(mode == 4 && resolution != 1 ? width * resolution / side / 2 * 2 : width)
                        .outHeight(mode == 4 && resolution != 1 ? height * resolution / side / 2 * 2 : height);
                if (mode == 4 && frameRateOption != 1) {
                    // Example: option 3 reads rbs3[2] = "60", which sets 60 fps.
                    processor.frameRate(Integer.parseInt(rbs3[frameRateOption - 1]));
                }
                processor.process();
            } catch (Exception e) {
                // On failure the dialog is dismissed here and the empty output goes. On success the
                // callback dismisses it on the UI thread.
                WaitDialog.dismiss();
                video.delete();
                ToastUtils.showShort("压缩失败");
                success = false;
                e.printStackTrace();
            }
            if (success) {
                // Integer division truncates these logged figures to whole seconds and whole
                // megabytes.
                Log.e("aaa", "压缩耗时：" + (System.currentTimeMillis() - start) / 1000 + "秒");
                Log.e("aaa", "视频压缩后大小：" + new File(output).length() / 1024 / 1024 + "MB");
                Log.e("aaa", "视频大小：" + new File(input).length() / 1024 / 1024 + "MB");
                Message message = Message.obtain();
                message.obj = output;
                // This runs on the worker thread, which is why the callback posts its work to the
                // UI thread.
                callback.handleMessage(message);
            }
        }).start();
    }

    private Handler.Callback callback = new Handler.Callback() {
        @Override
        public boolean handleMessage(Message message) {
            ThreadUtils.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    WaitDialog.dismiss();
                    String absolutePath = (String) message.obj;
                    Log.e("aaa", "视频" + new File(absolutePath).length());
                    // An empty path ends the handler before the save.
                    if (StringUtils.isEmpty(absolutePath)) {
                        return;
                    }
                    // finish only runs when the save reports success; otherwise the screen stays
                    // open.
                    if (VTBStringUtils.save(mContext, absolutePath)) {
                        finish();
                    }
                }
            });


            // The return value is not read by compressVideo.
            return false;
        }
    };

    @Override
    public void onFirstTimeUpdate(long duration, long curPosition) {

    }

    @Override
    public void onProgressUpdate(long curPosition, long duration, long bufferedPosition) {
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        switch (checkedId) {
            case R.id.radio01:
                binding.clMore.setVisibility(View.GONE);
                mode = 1;
                break;
            case R.id.radio02:
                binding.clMore.setVisibility(View.GONE);
                mode = 2;
                break;
            case R.id.radio03:
                binding.clMore.setVisibility(View.GONE);
                mode = 3;
                break;
            case R.id.radio04:
                binding.clMore.setVisibility(View.VISIBLE);
                mode = 4;
                break;

            case R.id.radio05:
                resolution = 1;
                break;
            case R.id.radio06:
                resolution = 480;
                break;
            case R.id.radio07:
                resolution = 720;
                break;
            case R.id.radio08:
                resolution = 1080;
                break;


            case R.id.radio09:
                frameRateOption = 1;
                break;
            case R.id.radio10:
                frameRateOption = 2;
                break;
            case R.id.radio11:
                frameRateOption = 3;
                break;
            case R.id.radio12:
                frameRateOption = 4;
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mVideoPlayer != null) {
            // Null-checked because initVideo, which creates the player, runs only in initView.
            mVideoPlayer.release();
        }
    }

}
