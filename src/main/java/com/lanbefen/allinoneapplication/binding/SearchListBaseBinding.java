/*
 * Holds the sender search views as eight final fields: the number field, the sender section, the
 * add-beneficiary entry, the beneficiary list and four sender text lines.
 */
package com.lanbefen.allinoneapplication.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base for the sender search screen: the number field, the sender details, the add-beneficiary
 * entry and the beneficiary list, under the names SenderSearchFragment reads.
 */
public abstract class SearchListBaseBinding extends ViewDataBinding {
  public final EditText editTextMobileNumber;

  public final LinearLayout cardViewSenderSection;

  public final TextView cardViewAddBeneficiary;

  public final RecyclerView recyclerViewBeneficiaryList;

  public final TextView textViewSenderName;

  public final TextView textViewMobileNumber;

  public final TextView textViewRemainingLimit;

  public final TextView textViewTotalLimit;

  /**
   * Parameters follow the layout ids: layoutSenderDetails becomes cardViewSenderSection, listView
   * becomes recyclerViewBeneficiaryList and txtConsumeLimit becomes textViewTotalLimit. Several
   * neighbours are TextViews, so a subclass must keep this order.
   */
  protected SearchListBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText editSearchNumber, LinearLayout layoutSender, LinearLayout layoutSenderDetails,
      RecyclerView listView, TextView txtAddBeneficiary, TextView txtConsumeLimit,
      TextView txtRemainingLimit, TextView txtSenderMobileNumber, TextView txtSenderName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editTextMobileNumber = editSearchNumber;
    this.cardViewSenderSection = layoutSenderDetails;
    this.cardViewAddBeneficiary = txtAddBeneficiary;
    this.recyclerViewBeneficiaryList = listView;
    this.textViewSenderName = txtSenderName;
    this.textViewMobileNumber = txtSenderMobileNumber;
    this.textViewRemainingLimit = txtRemainingLimit;
    this.textViewTotalLimit = txtConsumeLimit;
  }
}
