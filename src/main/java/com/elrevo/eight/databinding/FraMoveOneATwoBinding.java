/*
 * Typed holder for the fra_move_one_a_two layout: two RecyclerViews and two TextViews exposed as
 * final fields, plus a bindable click listener. The static inflate and bind methods delegate to
 * ViewDataBinding, which creates the concrete subclass for R.layout.fra_move_one_a_two and passes
 * the resolved views to the constructor in the order its parameters list them.
 */
package com.elrevo.eight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elrevo.eight.R;

public abstract class FraMoveOneATwoBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView rvMoveBody;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView tvShow;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * Parameters follow alphabetical field order. Both RecyclerViews and both TextViews share types,
   * so a swapped argument in a subclass would compile and bind the wrong view.
   */
  protected FraMoveOneATwoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, RecyclerView rvMoveBody, TextView textView2, TextView tvShow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.rvMoveBody = rvMoveBody;
    this.textView2 = textView2;
    this.tvShow = tvShow;
  }

  /**
   * The subclass decides whether storing the listener also schedules a rebind.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static FraMoveOneATwoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates using the application's default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FraMoveOneATwoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FraMoveOneATwoBinding>inflateInternal(inflater, R.layout.fra_move_one_a_two, root, attachToRoot, component);
  }

  @NonNull
  public static FraMoveOneATwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FraMoveOneATwoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given: the root is inflated detached and without parent layout parameters.
    return ViewDataBinding.<FraMoveOneATwoBinding>inflateInternal(inflater, R.layout.fra_move_one_a_two, null, false, component);
  }

  public static FraMoveOneATwoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FraMoveOneATwoBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding subclass is built for the given view.
    return (FraMoveOneATwoBinding)bind(component, view, R.layout.fra_move_one_a_two);
  }
}
