/*
 * Base binding that exposes five views, a button, an image view, a RecyclerView and two text
 * views, as public non-null fields stored in constructor order.
 */
package com.lanbefen.allinoneapplication.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class DateRangeBinding extends ViewDataBinding {
  @NonNull
  public final Button btnShow;

  @NonNull
  public final ImageView imgDataNotFound;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final TextView txtFromDate;

  @NonNull
  public final TextView txtToDate;

  /**
   * The argument order is button, image, list, then the from and to text views;
   * DateRangeBindingImpl passes slots 3, 4, 5, 1 and 2 in that order.
   */
  protected DateRangeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnShow, ImageView imgDataNotFound, RecyclerView listView, TextView txtFromDate,
      TextView txtToDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnShow = btnShow;
    this.imgDataNotFound = imgDataNotFound;
    this.listView = listView;
    this.txtFromDate = txtFromDate;
    this.txtToDate = txtToDate;
  }

}
