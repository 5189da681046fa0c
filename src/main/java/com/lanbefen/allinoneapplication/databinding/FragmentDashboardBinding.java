/*
 * Holds the nine home service buttons as final TextView fields, each set once in the constructor.
 */
package com.lanbefen.allinoneapplication.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base for the home grid of service buttons, under the names home.DashboardFragment reads.
 * binding.HomeMenuBinding fills it.
 */
public abstract class FragmentDashboardBinding extends ViewDataBinding {
  public final TextView broadbandButton;

  public final TextView dthButton;

  public final TextView electricityButton;

  public final TextView gasButton;

  public final TextView insuranceButton;

  public final TextView landlineButton;

  public final TextView prepaidButton;

  public final TextView moneyTransferButton;

  public final TextView postpaidButton;

  /**
   * Parameters are ordered by layout id, and two names change: txtMobileRecharge becomes
   * prepaidButton and txtPostPaidBills becomes postpaidButton. For this reason HomeMenuBinding
   * passes slot 5, txtBroadband, first. All nine are TextViews, so a wrong order still compiles.
   */
  protected FragmentDashboardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView txtBroadband, TextView txtDTHRecharge, TextView txtElectricity, TextView txtGas,
      TextView txtInsurance, TextView txtLandline, TextView txtMobileRecharge,
      TextView txtMoneyTransfer, TextView txtPostPaidBills) {
    super(_bindingComponent, _root, _localFieldCount);
    this.broadbandButton = txtBroadband;
    this.dthButton = txtDTHRecharge;
    this.electricityButton = txtElectricity;
    this.gasButton = txtGas;
    this.insuranceButton = txtInsurance;
    this.landlineButton = txtLandline;
    this.prepaidButton = txtMobileRecharge;
    this.moneyTransferButton = txtMoneyTransfer;
    this.postpaidButton = txtPostPaidBills;
  }
}
