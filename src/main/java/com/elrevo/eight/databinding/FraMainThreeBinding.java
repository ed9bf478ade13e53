/*
 * Gives typed access to the views of one layout, a RecyclerView, an ImageView and five TextViews,
 * and carries one click listener for them. FraMainThreeBindingImpl fills these fields through the
 * protected constructor. During a binding pass it applies mOnClickListener to ivDeleteHistory,
 * tvCat1, tvCat2, tvCat3 and tvVideoCat.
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
 * Binding for R.layout.fra_main_three. Every view field is fixed at construction and never null.
 * The clickable views take mOnClickListener.
 */
public abstract class FraMainThreeBinding extends ViewDataBinding {
  /**
   * This is a TextView, not an ImageView, so a cast to ImageView fails.
   */
  @NonNull
  public final TextView ivDeleteHistory;

  @NonNull
  public final ImageView ivIsNull;

  @NonNull
  public final RecyclerView rvPhotoList;

  @NonNull
  public final TextView tvCat1;

  @NonNull
  public final TextView tvCat2;

  @NonNull
  public final TextView tvCat3;

  @NonNull
  public final TextView tvVideoCat;

  /**
   * Null is allowed, and the subclass hands it unchanged to all five clickable views.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  protected FraMainThreeBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView ivDeleteHistory, ImageView ivIsNull, RecyclerView rvPhotoList, TextView tvCat1, TextView tvCat2, TextView tvCat3, TextView tvVideoCat) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDeleteHistory = ivDeleteHistory;
    this.ivIsNull = ivIsNull;
    this.rvPhotoList = rvPhotoList;
    this.tvCat1 = tvCat1;
    this.tvCat2 = tvCat2;
    this.tvCat3 = tvCat3;
    this.tvVideoCat = tvVideoCat;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);
}
