/*
 * Exposes the three views of activity_upend, a play image, a PlayerView and a save text, and keeps
 * the bindable click listener that the subclass puts on ivPlay and save. The views come from the
 * subclass constructor and never change.
 */
package com.elrevo.eight.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.google.android.exoplayer2.ui.PlayerView;

/**
 * Binding for R.layout.activity_upend. Every view field is fixed at construction and never null.
 * The clickable views take mOnClickListener.
 */
public abstract class ActivityUpendBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final PlayerView playerView;

  @NonNull
  public final TextView save;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  protected ActivityUpendBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivPlay, PlayerView playerView, TextView save) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPlay = ivPlay;
    this.playerView = playerView;
    this.save = save;
  }

  /**
   * Passing null removes the listeners from ivPlay and save on the next rebind.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);
}
