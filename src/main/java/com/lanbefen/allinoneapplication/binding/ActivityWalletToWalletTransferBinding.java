/*
 * Keeps the wallet-to-wallet form's views under names the transfer screen reads. The subclass
 * passes them in the order of the layout ids, and the constructor stores each under its new name.
 */
package com.lanbefen.allinoneapplication.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base for the wallet-to-wallet transfer form, under the names WalletToWalletTransferActivity
 * reads. layViewButton holds the search button; layAmount (member name and amount) and layButton
 * (transfer button) are shown once a member is found.
 */
public abstract class ActivityWalletToWalletTransferBinding extends ViewDataBinding {
  public final LinearLayout rootLayout;

  public final Button btnTransfer;

  public final Button btnSearch;

  /**
   * Amount to move to the found member.
   */
  public final EditText editAmount;

  /**
   * The number used to search for the receiving member.
   */
  public final EditText editContactNo;

  public final LinearLayout layoutMemberDetails;

  public final LinearLayout layoutBalanceDetails;

  public final LinearLayout layoutSearchResult;

  /**
   * Text views for the found member's balance and name.
   */
  public final TextView balanceText;

  public final TextView memberNameText;

  /**
   * Parameter order follows the layout ids, so a reordered layout must be matched here.
   */
  protected ActivityWalletToWalletTransferBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout rootLayout, Button btnTransfer, Button btnView,
      EditText editAmount, EditText editContactNo, LinearLayout layAmount, LinearLayout layButton,
      LinearLayout layViewButton, TextView txtBalance, TextView txtUsername) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.btnTransfer = btnTransfer;
    this.btnSearch = btnView;
    this.editAmount = editAmount;
    this.editContactNo = editContactNo;
    // The layout ids do not match the field names: layAmount becomes layoutMemberDetails,
    // layButton becomes layoutBalanceDetails and layViewButton becomes layoutSearchResult.
    this.layoutMemberDetails = layAmount;
    this.layoutBalanceDetails = layButton;
    this.layoutSearchResult = layViewButton;
    this.balanceText = txtBalance;
    this.memberNameText = txtUsername;
  }
}
