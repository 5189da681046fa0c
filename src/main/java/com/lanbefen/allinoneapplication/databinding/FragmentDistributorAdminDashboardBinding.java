/*
 * Holds eight distributor/admin dashboard views as final fields: two layouts, the search button,
 * two image buttons, the operator spinner and the from and to date texts.
 */
package com.lanbefen.allinoneapplication.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base for the distributor/admin dashboard, under the names DistributorDashboardFragment reads.
 * binding.RechargeBaseBinding extends it with the root layout.
 */
public abstract class FragmentDistributorAdminDashboardBinding extends ViewDataBinding {
  public final LinearLayout secondaryLayout;

  public final Button searchButton;

  public final ImageView userActivationButton;

  public final ImageView balanceTransferButton;

  public final LinearLayout restrictedLayout;

  public final Spinner operatorSpinner;

  public final TextView fromDate;

  public final TextView toDate;

  /**
   * Layout ids map to fields as assigned below: imgDTH becomes userActivationButton, imgRecharge
   * becomes balanceTransferButton, LayReceiveText becomes secondaryLayout and layoutAddUser
   * becomes restrictedLayout. RechargeBaseBinding forwards its views in this order.
   */
  protected FragmentDistributorAdminDashboardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout LayReceiveText, Button btnShow, ImageView imgDTH,
      ImageView imgRecharge, LinearLayout layoutAddUser, Spinner spType, TextView txtFromDate,
      TextView txtToDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.secondaryLayout = LayReceiveText;
    this.searchButton = btnShow;
    this.userActivationButton = imgDTH;
    this.balanceTransferButton = imgRecharge;
    this.restrictedLayout = layoutAddUser;
    this.operatorSpinner = spType;
    this.fromDate = txtFromDate;
    this.toDate = txtToDate;
  }
}
