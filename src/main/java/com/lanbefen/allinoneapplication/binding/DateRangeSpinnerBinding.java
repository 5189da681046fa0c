package com.lanbefen.allinoneapplication.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Like the date range binding, with a Spinner added for a type choice.
 */
public abstract class DateRangeSpinnerBinding extends ViewDataBinding {
  @NonNull
  public final Button btnShow;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final Spinner spType;

  @NonNull
  public final TextView txtFromDate;

  @NonNull
  public final TextView txtToDate;

  /**
   * The subclass passes six views by position. The ImageView must stay second to line up with its
   * cast.
   */
  protected DateRangeSpinnerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnShow, ImageView imgDataNotFound, RecyclerView listView, Spinner spType,
      TextView txtFromDate, TextView txtToDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnShow = btnShow;
    this.listView = listView;
    this.spType = spType;
    this.txtFromDate = txtFromDate;
    this.txtToDate = txtToDate;
  }

}
