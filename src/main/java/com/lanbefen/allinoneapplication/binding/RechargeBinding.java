/*
 * Base binding that exposes fifteen views of one layout as public non-null fields: five buttons,
 * three edit texts, two image views, a LinearLayout, a RecyclerView, a Spinner and two text views.
 * A subclass passes the views in constructor order, and each kept argument is stored in the field
 * of the same name.
 */
package com.lanbefen.allinoneapplication.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class RechargeBinding extends ViewDataBinding {

  @NonNull
  public final Button btnClear;

  @NonNull
  public final Button btnLast10;

  @NonNull
  public final Button btnROffer;

  @NonNull
  public final Button btnRecharge;

  @NonNull
  public final Button btnViewPlan;

  @NonNull
  public final EditText editAmount;

  @NonNull
  public final EditText editConfirmAmount;

  @NonNull
  public final EditText editNumber;

  @NonNull
  public final ImageView imgOperator;

  @NonNull
  public final LinearLayout layoutPlanDesc;

  @NonNull
  public final RecyclerView listViewInPrepaid;

  @NonNull
  public final ImageView phnBook;

  @NonNull
  public final Spinner spOperator;

  @NonNull
  public final TextView textOperatorName;

  @NonNull
  public final TextView txtPlanDesc;

  /**
   * Sixteen view arguments follow the local field count, with the SwipeRefreshLayout fourteenth.
   * RechargeBindingImpl supplies each one from a fixed slot, so inserting a parameter shifts every
   * later argument.
   */
  protected RechargeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnClear, Button btnLast10, Button btnROffer, Button btnRecharge, Button btnViewPlan,
      EditText editAmount, EditText editConfirmAmount, EditText editNumber, ImageView imgOperator,
      LinearLayout layoutPlanDesc, RecyclerView listViewInPrepaid, ImageView phnBook,
      Spinner spOperator, SwipeRefreshLayout swipeRefresh, TextView textOperatorName,
      TextView txtPlanDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    // Each assignment copies its argument into the field of the same name, in parameter order.
    this.btnClear = btnClear;
    this.btnLast10 = btnLast10;
    this.btnROffer = btnROffer;
    this.btnRecharge = btnRecharge;
    this.btnViewPlan = btnViewPlan;
    this.editAmount = editAmount;
    this.editConfirmAmount = editConfirmAmount;
    this.editNumber = editNumber;
    this.imgOperator = imgOperator;
    this.layoutPlanDesc = layoutPlanDesc;
    this.listViewInPrepaid = listViewInPrepaid;
    this.phnBook = phnBook;
    this.spOperator = spOperator;
    this.textOperatorName = textOperatorName;
    this.txtPlanDesc = txtPlanDesc;
  }

}
