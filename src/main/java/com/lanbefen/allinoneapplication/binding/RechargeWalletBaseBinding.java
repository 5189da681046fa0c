/*
 * Declares the shared view fields for a recharge-wallet screen: a clear and a recharge Button,
 * amount, number and operator EditTexts, and three tab ImageViews. A concrete subclass builds it
 * by passing every view in the constructor's fixed order, after the binding component, root and
 * local field count. The fields are final, so they are set once there and never reassigned.
 */
package com.lanbefen.allinoneapplication.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class RechargeWalletBaseBinding extends ViewDataBinding {
  public final Button clearButton;

  public final Button rechargeButton;

  public final EditText amountEditText;

  public final EditText numberEditText;

  public final EditText operatorEditText;

  public final ImageView datacardTabImageView;

  public final ImageView dishTabImageView;

  public final ImageView mobileTabImageView;

  /**
   * Arguments are positional and several share a type, so a subclass that swaps two EditTexts or
   * ImageViews still compiles but wires the wrong view; for example, editNumber must be the fourth
   * view argument.
   */
  protected RechargeWalletBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnClear, Button btnRecharge, EditText editAmonut, EditText editNumber,
      EditText edtOperator, RecyclerView listViewInPrepaid, ImageView phnBook,
      SwipeRefreshLayout swipeRefresh, ImageView tabDatacard, ImageView tabDish,
      ImageView tabMobile, TextView txtBalance, TextView txtEarning, TextView txtRechargeWallet,
      TextView txtWalletBalance) {
    // The library superclass is initialised before any field here is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.clearButton = btnClear;
    this.rechargeButton = btnRecharge;
    this.amountEditText = editAmonut;
    this.numberEditText = editNumber;
    this.operatorEditText = edtOperator;
    this.datacardTabImageView = tabDatacard;
    this.dishTabImageView = tabDish;
    this.mobileTabImageView = tabMobile;
  }
}
