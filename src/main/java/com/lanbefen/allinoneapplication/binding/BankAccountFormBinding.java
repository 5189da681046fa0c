/*
 * Base binding that exposes eighteen views of a form as public non-null fields: four layouts, six
 * edit texts, an auto-complete input, three text views, three buttons and a progress bar. A
 * subclass passes the views to the constructor in its fixed order, and the constructor renames
 * several of them as it stores them.
 */
package com.lanbefen.allinoneapplication.binding;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class BankAccountFormBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout senderOnlyLayout;

  @NonNull
  public final LinearLayout verifiedDetailsLayout;

  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final Button btnReset;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText editAccountNumber;

  @NonNull
  public final AutoCompleteTextView editBankName;

  @NonNull
  public final EditText editBeneficiaryName;

  @NonNull
  public final EditText editIfsc;

  @NonNull
  public final EditText editSenderName;

  @NonNull
  public final EditText editAccountHolder;

  @NonNull
  public final TextView txtBranchName;

  @NonNull
  public final TextView txtCity;

  @NonNull
  public final TextView txtState;

  @NonNull
  public final LinearLayout beneficiaryOnlyLayout;

  @NonNull
  public final Button btnVerify;

  @NonNull
  public final EditText editSenderMobile;

  @NonNull
  public final ProgressBar loadingView;

  /**
   * Parameter names follow the layout ids, while the fields carry other names. layoutSender
   * becomes senderOnlyLayout, layoutDetail becomes verifiedDetailsLayout, btnClear becomes
   * btnReset and btnAdd becomes btnSubmit, so callers must order their arguments by this parameter
   * list and not by the field names.
   */
  protected BankAccountFormBinding(Object _bindingComponent, View _root, int _localFieldCount
      , LinearLayout layoutSender
      , LinearLayout layoutDetail
      , LinearLayout layoutRoot, Button btnClear, Button btnAdd, EditText editAccNo,
      AutoCompleteTextView editBankName, EditText editBenifName, EditText editIFSC,
      EditText editSenderName, EditText editAccountHolder, TextView txtBranchName, TextView txtCity,
      TextView txtState, LinearLayout beneficiaryOnlyLayout, Button btnVerify,
      EditText editSenderMobile, ProgressBar loadingView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.senderOnlyLayout = layoutSender;
    this.verifiedDetailsLayout = layoutDetail;
    this.layoutRoot = layoutRoot;
    // btnClear is the fourth view argument and btnAdd the fifth; swapping them at a call site
    // would swap the reset and submit buttons.
    this.btnReset = btnClear;
    this.btnSubmit = btnAdd;
    this.editAccountNumber = editAccNo;
    this.editBankName = editBankName;
    this.editBeneficiaryName = editBenifName;
    this.editIfsc = editIFSC;
    this.editSenderName = editSenderName;
    this.editAccountHolder = editAccountHolder;
    this.txtBranchName = txtBranchName;
    this.txtCity = txtCity;
    this.txtState = txtState;
    this.beneficiaryOnlyLayout = beneficiaryOnlyLayout;
    this.btnVerify = btnVerify;
    this.editSenderMobile = editSenderMobile;
    this.loadingView = loadingView;
  }

}
