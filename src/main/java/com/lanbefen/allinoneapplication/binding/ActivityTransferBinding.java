package com.lanbefen.allinoneapplication.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base for the money transfer form, under the names AMoneyTransferActivity reads. The transfer
 * type spinner is held twice: as the spinner and as the view focused when no type is chosen.
 */
public abstract class ActivityTransferBinding extends ViewDataBinding {
  public final Button btnTransfer;

  public final EditText etAmount;

  public final Spinner spinnerTransferType;

  public final Spinner transferTypeView;

  public final TextView txtAccountNumber;

  public final TextView txtBankName;

  public final TextView txtBeneficiaryName;

  public final TextView txtIfsc;

  public final TextView txtSenderName;

  protected ActivityTransferBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnTransfer, EditText edtAmount, Spinner spAccountType, Spinner spTransType,
      TextView txtAccNumber, TextView txtBankName, TextView txtBeneficiaryName,
      TextView txtIFSCode, TextView txtSenderName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnTransfer = btnTransfer;
    this.etAmount = edtAmount;
    this.spinnerTransferType = spTransType;
    this.transferTypeView = spTransType;
    this.txtAccountNumber = txtAccNumber;
    this.txtBankName = txtBankName;
    this.txtBeneficiaryName = txtBeneficiaryName;
    this.txtIfsc = txtIFSCode;
    this.txtSenderName = txtSenderName;
  }
}
