/*
 * Gives typed access to the views of one layout, a FrameLayout, a RecyclerView, an ImageView and
 * five TextViews, and carries one click listener for them. FraMainOneBindingImpl fills these
 * fields through the protected constructor. It sets mOnClickListener on ivDeleteHistory,
 * ivSaveVideoStart and ivWebVideoStart during a binding pass.
 */
package com.elrevo.eight.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding for R.layout.fra_main_one. Every view field is fixed at construction and never null.
 * The clickable views take mOnClickListener.
 */
public abstract class FraMainOneBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  /**
   * Typed as TextView, like ivSaveVideoStart and ivWebVideoStart; casting any of the three to
   * ImageView fails.
   */
  @NonNull
  public final TextView ivDeleteHistory;

  @NonNull
  public final ImageView ivIsNull;

  @NonNull
  public final TextView ivSaveVideoStart;

  @NonNull
  public final TextView ivWebVideoStart;

  @NonNull
  public final RecyclerView rvHistory;

  @NonNull
  public final TextView tvHiCh;

  @NonNull
  public final TextView tvHiEn;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  protected FraMainOneBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout container, TextView ivDeleteHistory, ImageView ivIsNull, TextView ivSaveVideoStart, TextView ivWebVideoStart, RecyclerView rvHistory, TextView tvHiCh, TextView tvHiEn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.ivDeleteHistory = ivDeleteHistory;
    this.ivIsNull = ivIsNull;
    this.ivSaveVideoStart = ivSaveVideoStart;
    this.ivWebVideoStart = ivWebVideoStart;
    this.rvHistory = rvHistory;
    this.tvHiCh = tvHiCh;
    this.tvHiEn = tvHiEn;
  }

  /**
   * The subclass stores the listener here and updates the views on the scheduled pass, not inside
   * this call.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);
}
