package com.lanbefen.allinoneapplication.binding;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the bank account form's views: sender and detail sections, the root, two buttons, five
 * inputs and three text views. Each is assigned once.
 */
public abstract class BankAccountFormBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutSender;

  @NonNull
  public final LinearLayout layoutDetail;

  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final Button btnClear;

  @NonNull
  public final Button btnAdd;

  @NonNull
  public final EditText editAccNo;

  @NonNull
  public final AutoCompleteTextView editBankName;

  @NonNull
  public final EditText editBenifName;

  @NonNull
  public final EditText editIFSC;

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

  /**
   * Three LinearLayout parameters lead the list and five EditText parameters follow, so a
   * reordered call compiles silently. Callers must keep their argument order matched to this
   * signature.
   */
  protected BankAccountFormBinding(Object _bindingComponent, View _root, int _localFieldCount
      , LinearLayout layoutSender
      , LinearLayout layoutDetail
      , LinearLayout layoutRoot, Button btnClear, Button btnAdd, EditText editAccNo,
      AutoCompleteTextView editBankName, EditText editBenifName, EditText editIFSC,
      EditText editSenderName, EditText editAccountHolder, TextView txtBranchName, TextView txtCity,
      TextView txtState) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutSender = layoutSender;
    this.layoutDetail = layoutDetail;
    this.layoutRoot = layoutRoot;
    this.btnClear = btnClear;
    this.btnAdd = btnAdd;
    this.editAccNo = editAccNo;
    this.editBankName = editBankName;
    this.editBenifName = editBenifName;
    this.editIFSC = editIFSC;
    this.editSenderName = editSenderName;
    this.editAccountHolder = editAccountHolder;
    this.txtBranchName = txtBranchName;
    this.txtCity = txtCity;
    this.txtState = txtState;
  }

}
