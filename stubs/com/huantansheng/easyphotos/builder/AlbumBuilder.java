package com.huantansheng.easyphotos.builder;

import android.app.Activity;
import android.content.Intent;

import com.huantansheng.easyphotos.callback.SelectCallback;
import com.huantansheng.easyphotos.engine.ImageEngine;
import com.huantansheng.easyphotos.ui.EasyPhotosActivity;

/**
 * Stand-in for the album picker library (not served): the album's settings; start opens the picker
 * screen, which answers the callback.
 */
public class AlbumBuilder {
    private final Activity activity;
    private final ImageEngine imageEngine;
    private int videoMinSecond;

    public AlbumBuilder(Activity activity, ImageEngine imageEngine) {
        this.activity = activity;
        this.imageEngine = imageEngine;
    }

    /**
     * The picker lists videos only; this stand-in has no other kind.
     */
    public AlbumBuilder onlyVideo() {
        return this;
    }

    public AlbumBuilder setVideoMinSecond(int seconds) {
        this.videoMinSecond = seconds;
        return this;
    }

    /**
     * The picker returns one video a tap; this stand-in keeps no count.
     */
    public AlbumBuilder setCount(int count) {
        return this;
    }

    public void start(SelectCallback callback) {
        EasyPhotosActivity.request = new EasyPhotosActivity.Request(imageEngine, videoMinSecond, callback);
        activity.startActivity(new Intent(activity, EasyPhotosActivity.class));
    }
}
