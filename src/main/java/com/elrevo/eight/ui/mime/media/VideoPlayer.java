/*
 * Wraps one SimpleExoPlayer and a main-looper Handler that reposts the progress runnable. Callers
 * attach getPlayer to a view, call initMediaSource, set the listener, drive play and seekTo, and
 * finish with release. Progress posts start only from play(true), so a seekTo while paused sends
 * no update.
 */
package com.elrevo.eight.ui.mime.media;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;

import java.io.File;

/**
 * Preview player of the video tools, on ExoPlayer: plays one local file and reports its progress
 * twice a second while the player is set to play.
 */
public class VideoPlayer {
    private static final long UPDATE_MS = 500;

    public interface OnProgressUpdateListener {
        void onFirstTimeUpdate(long duration, long curPosition);

        void onProgressUpdate(long curPosition, long duration, long bufferedPosition);
    }

    private final SimpleExoPlayer player;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnProgressUpdateListener listener;
    /**
     * Never reset, so onFirstTimeUpdate fires at most once per instance, even if initMediaSource
     * is called again.
     */
    private boolean firstReported;

    private final Runnable progress = new Runnable() {
        @Override
        public void run() {
            if (listener != null) {
                // Runs on the main thread, since the handler is bound to the main looper.
                listener.onProgressUpdate(player.getCurrentPosition(), player.getDuration(), player.getBufferedPosition());
            }
            if (isPlaying()) {
                handler.postDelayed(this, UPDATE_MS);
            }
        }
    };

    public VideoPlayer(Context context) {
        player = new SimpleExoPlayer.Builder(context).build();
        player.addListener(new Player.Listener() {
            @Override
            public void onPlaybackStateChanged(int state) {
                // A READY state seen with no listener is skipped and leaves firstReported false,
                // so the first report waits for a later READY.
                if (state == Player.STATE_READY && !firstReported && listener != null) {
                    firstReported = true;
                    listener.onFirstTimeUpdate(player.getDuration(), player.getCurrentPosition());
                }
            }
        });
    }

    public SimpleExoPlayer getPlayer() {
        return player;
    }

    public void initMediaSource(Context context, String path) {
        player.setMediaItem(MediaItem.fromUri(Uri.fromFile(new File(path))));
        player.prepare();
    }

    public void setUpdateListener(OnProgressUpdateListener listener) {
        this.listener = listener;
    }

    /**
     * Whether the player is set to play, even while it still buffers.
     */
    public boolean isPlaying() {
        return player.getPlayWhenReady();
    }

    public void play(boolean play) {
        player.setPlayWhenReady(play);
        // Removing first keeps a single chain of posts, so calling play(true) twice does not
        // double the update rate.
        handler.removeCallbacks(progress);
        if (play) {
            // post rather than postDelayed gives one update at once, then one every UPDATE_MS.
            handler.post(progress);
        }
    }

    public void seekTo(long positionMs) {
        player.seekTo(positionMs);
    }

    public void release() {
        // Stopped before release so no queued run reads a released player.
        handler.removeCallbacks(progress);
        player.release();
    }
}
