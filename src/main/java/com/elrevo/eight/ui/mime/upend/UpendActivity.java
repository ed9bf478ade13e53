/*
 * Takes the path from the videoPath extra, shows it in a PlayerView without controls, and toggles
 * playback from iv_play. Saving reverses the file on a worker thread behind a wait dialog; back on
 * the UI thread it records the output through VTBStringUtils.save and closes, or shows a failure
 * toast. The VideoPlayer is created in initView and released in onDestroy.
 */
package com.elrevo.eight.ui.mime.upend;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import com.blankj.utilcode.util.ThreadUtils;
import com.hw.videoprocessor.VideoProcessor;
import com.kongzue.dialogx.dialogs.WaitDialog;
import com.elrevo.eight.R;
import com.elrevo.eight.databinding.ActivityUpendBinding;
import com.elrevo.eight.ui.mime.media.VideoPlayer;
import com.elrevo.eight.utils.VTBStringUtils;
import com.elrevo.eight.utils.VTBTimeUtils;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.WrapperBaseActivity;
import com.viterbi.common.utils.ToastUtils;
import com.viterbi.common.utils.VtbFileUtil;

import java.io.File;

/**
 * Plays the picked video and saves it reversed into videoEd/upend, then adds it to the history.
 */
public class UpendActivity extends WrapperBaseActivity<ActivityUpendBinding, BasePresenter> {
    private VideoPlayer mVideoPlayer;
    private String input;

    public static void startActivity(Context context, String videoPath) {
        Intent intent = new Intent(context, UpendActivity.class);
        // This key must match the one read in initView.
        intent.putExtra("videoPath", videoPath);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_upend);
    }

    @Override
    public void initView() {
        initToolBar("视频倒放");
        getTopicTitle().setTextColor(Color.WHITE);
        getImageViewLeft().setImageResource(R.mipmap.icon_back2);
        input = getIntent().getStringExtra("videoPath");
        mVideoPlayer = new VideoPlayer(this);
        binding.playerView.setPlayer(mVideoPlayer.getPlayer());
        // Playback is driven only by iv_play, so the icon and the player state change together.
        binding.playerView.setUseController(false);
        mVideoPlayer.initMediaSource(this, input);
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void onClickCallback(View view) {
        int id = view.getId();
        if (id == R.id.iv_play) {
            // Toggles from playWhenReady, so a video that is still buffering counts as playing;
            // the icon then shows the new state.
            boolean play = !mVideoPlayer.isPlaying();
            mVideoPlayer.play(play);
            binding.ivPlay.setImageResource(play ? R.mipmap.icon_play_pause : R.mipmap.icon_play_play);
        } else if (id == R.id.save) {
            upend();
        }
    }

    private void upend() {
        File dir = new File(VtbFileUtil.getBaseFilePath(mContext, "videoEd" + File.separator + "upend"));
        dir.mkdirs();
        // The stamp has millisecond precision, so saves in quick succession get distinct names
        // inside videoEd/upend.
        String output = new File(dir, "视频倒放" + VTBTimeUtils.getNowDate() + ".mp4").getAbsolutePath();
        WaitDialog.show("倒放中");
        // reverseVideo blocks until it finishes, so it runs off the UI thread; the dialog shown
        // just before stays up until the result is posted back.
        new Thread(() -> {
            boolean done;
            try {
                VideoProcessor.reverseVideo(mContext, input, output);
                done = true;
            } catch (Exception e) {
                done = false;
            }
            // Copied into an effectively final local so the UI lambda can read it.
            boolean success = done;
            ThreadUtils.runOnUiThread(() -> {
                WaitDialog.dismiss();
                // save runs only after a successful reversal; it returns true or throws, so a
                // false result here comes from the reversal alone.
                if (success && VTBStringUtils.save(mContext, output)) {
                    finish();
                } else {
                    ToastUtils.showShort("倒放失败");
                }
            });
        }).start();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The player is only created in initView, hence the null check.
        if (mVideoPlayer != null) {
            mVideoPlayer.release();
        }
    }
}
