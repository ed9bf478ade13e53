/*
 * Gives typed access to the views of one layout and carries a single click listener for them.
 * ActivityViedoMoveBodyBindingImpl finds the views and passes them to the protected constructor.
 * Its setOnClickListener stores the listener in mOnClickListener for a later binding pass to set
 * on ivTitleBack.
 */
package com.elrevo.eight.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

/**
 * Binding for R.layout.activity_viedo_move_body. Every view field is fixed at construction and never null.
 * The clickable views take mOnClickListener.
 */
public abstract class ActivityViedoMoveBodyBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ImageView ivMovePhoto;

  /**
   * This is the one view the subclass sets mOnClickListener on; the other view fields get no bound
   * value.
   */
  @NonNull
  public final ImageView ivTitleBack;

  @NonNull
  public final NestedScrollView nvMove;

  @NonNull
  public final RadioButton rbOne;

  @NonNull
  public final RadioButton rbTwo;

  @NonNull
  public final TextView tvMoveBody;

  @NonNull
  public final TextView tvMoveTitle;

  @NonNull
  public final ViewPager2 vpgMoveBody;

  /**
   * Written by the subclass's setOnClickListener and read in its executeBindings; null is passed
   * through unchanged.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * The subclass passes 0 for _localFieldCount, so no observable fields are tracked.
   */
  protected ActivityViedoMoveBodyBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout container, ImageView ivMovePhoto, ImageView ivTitleBack, NestedScrollView nvMove, RadioButton rbOne, RadioButton rbTwo, TextView tvMoveBody, TextView tvMoveTitle, ViewPager2 vpgMoveBody) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.ivMovePhoto = ivMovePhoto;
    this.ivTitleBack = ivTitleBack;
    this.nvMove = nvMove;
    this.rbOne = rbOne;
    this.rbTwo = rbTwo;
    this.tvMoveBody = tvMoveBody;
    this.tvMoveTitle = tvMoveTitle;
    this.vpgMoveBody = vpgMoveBody;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);
}
