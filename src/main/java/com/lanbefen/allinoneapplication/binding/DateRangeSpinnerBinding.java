/*
 * Base binding that exposes five views, a button, a RecyclerView, a Spinner and two text views, as
 * public non-null fields filled from constructor arguments.
 */
package com.lanbefen.allinoneapplication.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class DateRangeSpinnerBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSearch;

  @NonNull
  public final RecyclerView recyclerSalesSummary;

  @NonNull
  public final Spinner spTransferType;

  @NonNull
  public final TextView edtFromDate;

  @NonNull
  public final TextView edtToDate;

  /**
   * Parameters keep layout-style names while the fields are renamed: btnShow becomes btnSearch,
   * listView becomes recyclerSalesSummary, spType becomes spTransferType, and txtFromDate and
   * txtToDate become edtFromDate and edtToDate.
   */
  protected DateRangeSpinnerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnShow, ImageView imgDataNotFound, RecyclerView listView, Spinner spType,
      TextView txtFromDate, TextView txtToDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSearch = btnShow;
    this.recyclerSalesSummary = listView;
    this.spTransferType = spType;
    this.edtFromDate = txtFromDate;
    this.edtToDate = txtToDate;
  }

}
