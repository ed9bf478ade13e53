/*
 * Each call loads the uri into the view through Glide, tied to the given context, with obj_def
 * shown while loading and on failure.
 */
package com.elrevo.eight.utils;

import android.content.Context;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.elrevo.eight.R;
import com.huantansheng.easyphotos.engine.ImageEngine;

/**
 * Draws the album's thumbnails through Glide.
 */
public class GlideEngine implements ImageEngine {
    @Override
    public void loadPhoto(Context context, Uri uri, ImageView imageView) {
        Glide.with(context).load(uri).placeholder(R.mipmap.obj_def).error(R.mipmap.obj_def).into(imageView);
    }
}
