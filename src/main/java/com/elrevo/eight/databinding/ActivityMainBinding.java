/*
 * Exposes the views of activity_main as public final fields: a ViewPager2, a constraint layout and
 * four radio buttons, all passed in by the subclass constructor. No bound variable is declared, so
 * nothing here changes after construction.
 */
package com.elrevo.eight.databinding;

import android.view.View;
import android.widget.RadioButton;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

/**
 * Binding for R.layout.activity_main. Every view field is fixed at construction and never null.
 * No view takes a bound value.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clGive;

  @NonNull
  public final ViewPager2 mainPage;

  @NonNull
  public final RadioButton rbMy;

  @NonNull
  public final RadioButton rbOne;

  @NonNull
  public final RadioButton rbThree;

  @NonNull
  public final RadioButton rbTwo;

  /**
   * View arguments come in alphabetical field order, not the order in which the subclass found the
   * views.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clGive, ViewPager2 mainPage, RadioButton rbMy, RadioButton rbOne, RadioButton rbThree, RadioButton rbTwo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clGive = clGive;
    this.mainPage = mainPage;
    this.rbMy = rbMy;
    this.rbOne = rbOne;
    this.rbThree = rbThree;
    this.rbTwo = rbTwo;
  }
}
