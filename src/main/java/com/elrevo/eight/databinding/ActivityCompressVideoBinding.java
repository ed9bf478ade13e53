/*
 * Exposes the views of activity_compress_video as public final fields and keeps the one bound
 * variable, a click listener. A subclass looks the views up and passes them to the constructor. It
 * then applies the listener to the clickable views whenever the listener changes. Callers change
 * the listener through setOnClickListener. The field itself is protected and marked Bindable, so
 * property-change callbacks are keyed by its variable id.
 */
package com.elrevo.eight.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.google.android.exoplayer2.ui.PlayerView;

/**
 * Binding for R.layout.activity_compress_video. Every view field is fixed at construction and never null.
 * The clickable views take mOnClickListener.
 */
public abstract class ActivityCompressVideoBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clMore;

  @NonNull
  public final RadioGroup group01;

  @NonNull
  public final RadioGroup group02;

  @NonNull
  public final RadioGroup group03;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final PlayerView playerView;

  @NonNull
  public final RadioButton radio01;

  @NonNull
  public final RadioButton radio02;

  @NonNull
  public final RadioButton radio03;

  @NonNull
  public final RadioButton radio04;

  @NonNull
  public final RadioButton radio05;

  @NonNull
  public final RadioButton radio06;

  @NonNull
  public final RadioButton radio07;

  @NonNull
  public final RadioButton radio08;

  @NonNull
  public final RadioButton radio09;

  @NonNull
  public final RadioButton radio10;

  @NonNull
  public final RadioButton radio11;

  @NonNull
  public final RadioButton radio12;

  @NonNull
  public final TextView save;

  @NonNull
  public final TextView tvRatio;

  @NonNull
  public final TextView tvSize;

  /**
   * Null until setOnClickListener is called. The first rebind still runs with it null, which
   * leaves ivPlay and save without a listener.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * _localFieldCount is the number of observed fields the subclass tracks, and its subclass passes
   * 0. Each view argument is stored in the field of the same name, in alphabetical field order
   * rather than the order the views were found.
   */
  protected ActivityCompressVideoBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clMore, RadioGroup group01, RadioGroup group02, RadioGroup group03, ImageView ivPlay, PlayerView playerView, RadioButton radio01, RadioButton radio02, RadioButton radio03, RadioButton radio04, RadioButton radio05, RadioButton radio06, RadioButton radio07, RadioButton radio08, RadioButton radio09, RadioButton radio10, RadioButton radio11, RadioButton radio12, TextView save, TextView tvRatio, TextView tvSize) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clMore = clMore;
    this.group01 = group01;
    this.group02 = group02;
    this.group03 = group03;
    this.ivPlay = ivPlay;
    this.playerView = playerView;
    this.radio01 = radio01;
    this.radio02 = radio02;
    this.radio03 = radio03;
    this.radio04 = radio04;
    this.radio05 = radio05;
    this.radio06 = radio06;
    this.radio07 = radio07;
    this.radio08 = radio08;
    this.radio09 = radio09;
    this.radio10 = radio10;
    this.radio11 = radio11;
    this.radio12 = radio12;
    this.save = save;
    this.tvRatio = tvRatio;
    this.tvSize = tvSize;
  }

  /**
   * Stores the listener and schedules a rebind that applies it to ivPlay and save. Passing null
   * removes their listeners on that rebind.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);
}
