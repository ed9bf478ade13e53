package com.huantansheng.easyphotos.ui;

import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.app.AppCompatActivity;

import com.huantansheng.easyphotos.callback.SelectCallback;
import com.huantansheng.easyphotos.engine.ImageEngine;
import com.huantansheng.easyphotos.models.album.entity.Photo;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Stand-in for the album picker library (not served): lists the videos in the shared Movies and
 * DCIM folders that last at least the minimum; a tap answers onResult with that video, Back answers
 * onCancel.
 */
public class EasyPhotosActivity extends AppCompatActivity {
    private static final String[] VIDEO_EXTENSIONS = {".mp4", ".3gp", ".mkv", ".webm", ".avi", ".mov", ".flv"};

    public static Request request;

    public static class Request {
        final ImageEngine imageEngine;
        final int videoMinSecond;
        final SelectCallback callback;

        public Request(ImageEngine imageEngine, int videoMinSecond, SelectCallback callback) {
            this.imageEngine = imageEngine;
            this.videoMinSecond = videoMinSecond;
            this.callback = callback;
        }
    }

    private final List<Photo> videos = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Request req = request;
        // This stub finds videos by walking the shared Movies and DCIM folders on disk and every
        // subfolder below them, while EasyPhotos builds its album from the MediaStore content
        // provider. So a video stored anywhere else is never listed here. A file whose length
        // can't be read counts as 0 ms and is listed only when the minimum is 0.
        for (String dir : new String[]{Environment.DIRECTORY_MOVIES, Environment.DIRECTORY_DCIM}) {
            collect(Environment.getExternalStoragePublicDirectory(dir), req.videoMinSecond * 1000L);
        }
        LinearLayout page = new LinearLayout(this);
        page.setOrientation(LinearLayout.VERTICAL);
        TextView title = new TextView(this);
        title.setTextSize(18);
        title.setText(videos.isEmpty() ? "没有时长足够的视频" : "选择视频");
        ListView list = new ListView(this);
        list.setId(android.R.id.list);
        list.setAdapter(new VideoAdapter(req.imageEngine));
        list.setOnItemClickListener((parent, view, position, id) -> {
            ArrayList<Photo> picked = new ArrayList<>();
            picked.add(videos.get(position));
            finish();
            // The second argument is always false here, whereas EasyPhotos passes whether the user
            // ticked its original-image option. The activity is finished before the callback runs.
            req.callback.onResult(picked, false);
        });
        page.addView(title);
        page.addView(list);
        setContentView(page);
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                finish();
                req.callback.onCancel();
            }
        });
    }

    private void collect(File dir, long minMs) {
        File[] files = dir.listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            if (file.isDirectory()) {
                collect(file, minMs);
            } else if (isVideo(file.getName())) {
                long duration = durationOf(file);
                if (duration >= minMs) {
                    videos.add(new Photo(file.getAbsolutePath(), file.length(), duration));
                }
            }
        }
    }

    private static boolean isVideo(String name) {
        String lower = name.toLowerCase(Locale.ROOT);
        for (String ext : VIDEO_EXTENSIONS) {
            if (lower.endsWith(ext)) {
                return true;
            }
        }
        return false;
    }

    private static long durationOf(File file) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(file.getAbsolutePath());
            String value = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            return value == null ? 0 : Long.parseLong(value);
        } catch (RuntimeException e) {
            return 0;
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
            }
        }
    }

    private class VideoAdapter extends BaseAdapter {
        private final ImageEngine engine;

        VideoAdapter(ImageEngine engine) {
            this.engine = engine;
        }

        @Override
        public int getCount() {
            return videos.size();
        }

        @Override
        public Object getItem(int position) {
            return videos.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            Photo photo = videos.get(position);
            int px = (int) (64 * getResources().getDisplayMetrics().density);
            LinearLayout row = new LinearLayout(EasyPhotosActivity.this);
            ImageView thumb = new ImageView(EasyPhotosActivity.this);
            TextView name = new TextView(EasyPhotosActivity.this);
            name.setText(new File(photo.path).getName() + "  " + photo.duration / 1000 + "s");
            row.addView(thumb, new LinearLayout.LayoutParams(px, px));
            row.addView(name);
            engine.loadPhoto(EasyPhotosActivity.this, Uri.fromFile(new File(photo.path)), thumb);
            return row;
        }
    }
}
