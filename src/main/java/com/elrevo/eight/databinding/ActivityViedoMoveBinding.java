/*
 * Exposes the two views of activity_viedo_move, a back image and a recycler view, and the bindable
 * click listener that the subclass puts on ivTitleBack alone. rvVideoMoveAll gets no listener from
 * the binding.
 */
package com.elrevo.eight.databinding;

import android.view.View;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding for R.layout.activity_viedo_move. Every view field is fixed at construction and never null.
 * The clickable views take mOnClickListener.
 */
public abstract class ActivityViedoMoveBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivTitleBack;

  @NonNull
  public final RecyclerView rvVideoMoveAll;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  protected ActivityViedoMoveBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivTitleBack, RecyclerView rvVideoMoveAll) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivTitleBack = ivTitleBack;
    this.rvVideoMoveAll = rvVideoMoveAll;
  }

  /**
   * Passing null removes ivTitleBack's listener on the next rebind.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);
}
