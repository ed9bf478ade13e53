/*
 * Exposes the views of activity_media_list as public final fields: a back image, a recycler view
 * and two text views. It also keeps the bindable click listener that the subclass puts on the
 * clickable views. Change the listener through setOnClickListener, which also schedules the
 * rebind.
 */
package com.elrevo.eight.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding for R.layout.activity_media_list. Every view field is fixed at construction and never null.
 * The clickable views take mOnClickListener.
 */
public abstract class ActivityMediaListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivTitleBack;

  @NonNull
  public final RecyclerView rvMedia;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvManage;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  protected ActivityMediaListBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivTitleBack, RecyclerView rvMedia, TextView tvDelete, TextView tvManage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivTitleBack = ivTitleBack;
    this.rvMedia = rvMedia;
    this.tvDelete = tvDelete;
    this.tvManage = tvManage;
  }

  /**
   * Passing null removes the listeners from ivTitleBack, tvManage and tvDelete on the next rebind.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);
}
