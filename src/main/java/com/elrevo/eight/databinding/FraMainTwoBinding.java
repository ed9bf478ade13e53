/*
 * Declares the typed view handle for the fra_main_two layout: one final field per view with an id,
 * plus a bindable click listener. The static inflate and bind entry points all go through
 * ViewDataBinding, which builds the concrete subclass for R.layout.fra_main_two and hands the
 * resolved views to the protected constructor. Callers reach views through the public fields and
 * supply a listener through setOnClickListener; FraMainTwoBindingImpl decides which views receive
 * it.
 */
package com.elrevo.eight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elrevo.eight.R;
import com.viterbi.common.widget.view.NestedScrollableHost;
import com.viterbi.common.widget.view.StatusBarView;

public abstract class FraMainTwoBinding extends ViewDataBinding {
  @NonNull
  public final RadioGroup appTabBar;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final ConstraintLayout constraintLayout3;

  @NonNull
  public final ConstraintLayout constraintLayout4;

  @NonNull
  public final FrameLayout container5;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final NestedScrollableHost nshMove1;

  @NonNull
  public final NestedScrollableHost nshMove2;

  @NonNull
  public final RadioButton rbOne;

  @NonNull
  public final RadioButton rbThree;

  @NonNull
  public final RadioButton rbTwo;

  @NonNull
  public final RecyclerView rvMove;

  @NonNull
  public final RecyclerView rvMoveHigh;

  @NonNull
  public final RecyclerView rvTitleSelect;

  @NonNull
  public final StatusBarView statusBarView2;

  @NonNull
  public final StatusBarView statusBarView4;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView tvLookAll;

  @NonNull
  public final TextView tvLookAll2;

  /**
   * Returned by getOnClickListener and written only by the subclass's setOnClickListener, which
   * also schedules pushing it to the views.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * Views arrive in alphabetical parameter order, not layout order. A subclass passing its mapped
   * views must match this order exactly, because many parameters share a type and a swapped
   * argument would still compile.
   */
  protected FraMainTwoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioGroup appTabBar, ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2,
      ConstraintLayout constraintLayout3, ConstraintLayout constraintLayout4,
      FrameLayout container5, ImageView imageView2, NestedScrollableHost nshMove1,
      NestedScrollableHost nshMove2, RadioButton rbOne, RadioButton rbThree, RadioButton rbTwo,
      RecyclerView rvMove, RecyclerView rvMoveHigh, RecyclerView rvTitleSelect,
      StatusBarView statusBarView2, StatusBarView statusBarView4, TextView textView5,
      TextView textView6, TextView tvLookAll, TextView tvLookAll2) {
    // _localFieldCount is the number of observable fields the subclass registers for change
    // tracking; FraMainTwoBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.appTabBar = appTabBar;
    this.constraintLayout = constraintLayout;
    this.constraintLayout2 = constraintLayout2;
    this.constraintLayout3 = constraintLayout3;
    this.constraintLayout4 = constraintLayout4;
    this.container5 = container5;
    this.imageView2 = imageView2;
    this.nshMove1 = nshMove1;
    this.nshMove2 = nshMove2;
    this.rbOne = rbOne;
    this.rbThree = rbThree;
    this.rbTwo = rbTwo;
    this.rvMove = rvMove;
    this.rvMoveHigh = rvMoveHigh;
    this.rvTitleSelect = rvTitleSelect;
    this.statusBarView2 = statusBarView2;
    this.statusBarView4 = statusBarView4;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.tvLookAll = tvLookAll;
    this.tvLookAll2 = tvLookAll2;
  }

  /**
   * Abstract so the subclass can both store the listener and mark its views for rebinding in one
   * call.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static FraMainTwoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Same as the four-argument form, using the application's default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FraMainTwoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fra_main_two; when attachToRoot is true the new views are added to root,
    // otherwise root only supplies layout parameters.
    return ViewDataBinding.<FraMainTwoBinding>inflateInternal(inflater, R.layout.fra_main_two, root, attachToRoot, component);
  }

  @NonNull
  public static FraMainTwoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root carries no parent layout parameters until it is
    // added to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FraMainTwoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FraMainTwoBinding>inflateInternal(inflater, R.layout.fra_main_two, null, false, component);
  }

  public static FraMainTwoBinding bind(@NonNull View view) {
    // Wraps an already inflated view of this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FraMainTwoBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets ViewDataBinding pick the subclass that matches fra_main_two for this
    // view.
    return (FraMainTwoBinding)bind(component, view, R.layout.fra_main_two);
  }
}
