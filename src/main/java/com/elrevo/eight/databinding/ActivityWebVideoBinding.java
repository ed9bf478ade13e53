/*
 * Gives typed access to the views of one layout, among them an EditText and a WebView, and carries
 * one click listener for them. ActivityWebVideoBindingImpl fills these fields through the
 * protected constructor. It applies mOnClickListener to ivTitleBackWeb and tvWebConfig on each
 * pass that finds the listener bit or the full-rebind bit set.
 */
package com.elrevo.eight.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.activity_web_video. Every view field is fixed at construction and never null.
 * The clickable views take mOnClickListener.
 */
public abstract class ActivityWebVideoBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final EditText editWebVideo;

  @NonNull
  public final ImageView ivTitleBackWeb;

  @NonNull
  public final TextView tvWebConfig;

  @NonNull
  public final WebView webView;

  /**
   * Stored by the subclass's setOnClickListener; null is allowed and is applied as is.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  protected ActivityWebVideoBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout container, EditText editWebVideo, ImageView ivTitleBackWeb, TextView tvWebConfig, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.editWebVideo = editWebVideo;
    this.ivTitleBackWeb = ivTitleBackWeb;
    this.tvWebConfig = tvWebConfig;
    this.webView = webView;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);
}
