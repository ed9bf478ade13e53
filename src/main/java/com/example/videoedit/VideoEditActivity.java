/*
 * Lets the user trim one video and hand the result back to a fragment. The caller passes the file
 * path and its length in milliseconds. The screen prefills the start field with 0 and the end
 * field with the whole seconds of that length. Tapping save turns both fields into milliseconds
 * and checks them against the length, then cuts with VideoProcessor into a new mp4 and returns its
 * path with RESULT_OK. Back closes the screen without setting a result.
 */
package com.example.videoedit;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.elrevo.eight.R;
import com.elrevo.eight.utils.VTBTimeUtils;
import com.hw.videoprocessor.VideoProcessor;
import com.viterbi.common.utils.ToastUtils;
import com.viterbi.common.utils.VtbFileUtil;

import java.io.File;

/**
 * The video edit module: cuts the given video to a start and an end second inside its duration,
 * writes the cut under videoEd/edit and returns its path in the extra "path".
 */
public class VideoEditActivity extends AppCompatActivity {
    /**
     * The same key carries the input path in and the output path back out.
     */
    private static final String EXTRA_PATH = "path";
    /**
     * Length of the input in milliseconds, read with a default of 0.
     */
    private static final String EXTRA_DURATION = "duration";

    private String input;
    private long durationMs;
    private EditText etStart;
    private EditText etEnd;

    /**
     * Starting through the fragment sends the result to that fragment's onActivityResult; the
     * context only builds the intent.
     */
    public static void startActivityForResult(Context context, Fragment fragment, String path, long duration, int requestCode) {
        Intent intent = new Intent(context, VideoEditActivity.class);
        intent.putExtra(EXTRA_PATH, path);
        intent.putExtra(EXTRA_DURATION, duration);
        fragment.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_edit);
        input = getIntent().getStringExtra(EXTRA_PATH);
        // With no duration extra this is 0, and then no start and end pair can pass the check in
        // cut, since start must be at least 0 and below end.
        durationMs = getIntent().getLongExtra(EXTRA_DURATION, 0);
        etStart = findViewById(R.id.et_start);
        etEnd = findViewById(R.id.et_end);
        ((TextView) findViewById(R.id.tv_video_name)).setText(new File(input).getName());
        ((TextView) findViewById(R.id.tv_duration)).setText("时长 " + durationMs / 1000 + " 秒");
        etStart.setText("0");
        // Integer division drops the fraction, so 65400 ms shows 65, which cut turns into 65000
        // ms, inside the length.
        etEnd.setText(String.valueOf(durationMs / 1000));
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        findViewById(R.id.tv_save).setOnClickListener(v -> cut());
    }

    private void cut() {
        // Unparsable text comes back as -1, so the start becomes -1000 and fails the check; an end
        // of -1000 fails because start is never below 0 when it passes.
        long startMs = seconds(etStart) * 1000;
        long endMs = seconds(etEnd) * 1000;
        // Example with a 65400 ms length: start 10 and end 66 give 66000 > 65400 and are rejected,
        // while start 10 and end 65 pass.
        if (startMs < 0 || endMs > durationMs || startMs >= endMs) {
            ToastUtils.showShort("请输入时长以内的开始和结束时间");
            return;
        }
        File dir = new File(VtbFileUtil.getBaseFilePath(this, "videoEd" + File.separator + "edit"));
        // A false result because the folder already exists is harmless; the file is then written
        // into it.
        dir.mkdirs();
        String output = new File(dir, "视频剪辑" + VTBTimeUtils.getNowDate() + ".mp4").getAbsolutePath();
        try {
            VideoProcessor.processor(this).input(input).output(output)
                    .startTimeMs((int) startMs).endTimeMs((int) endMs).process();
        } catch (Exception e) {
            ToastUtils.showShort("剪辑失败");
            return;
        }
        setResult(Activity.RESULT_OK, new Intent().putExtra(EXTRA_PATH, output));
        finish();
    }

    /**
     * Accepts only whole seconds after trimming, so "1.5" or an empty field returns -1.
     */
    private static long seconds(EditText field) {
        try {
            return Long.parseLong(field.getText().toString().trim());
        } catch (NumberFormatException e) {
            return -1;
        }
    }
}
