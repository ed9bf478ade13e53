package com.elrevo.eight.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding for R.layout.activity_vip. Every view field is fixed at construction and never null.
 * No view takes a bound value.
 */
public abstract class ActivityVipBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvContent;

  protected ActivityVipBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvContent = rvContent;
  }
}
