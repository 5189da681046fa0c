/*
 * Base data binding class that takes fourteen views of one layout in a fixed order and keeps only
 * the root LinearLayout, as a public non-null field, for callers to reach.
 */
package com.lanbefen.allinoneapplication.binding;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class BankAccountBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout rootLayout;

  protected BankAccountBinding(Object _bindingComponent, View _root, int _localFieldCount
    , LinearLayout DetailLayout
    , LinearLayout LaySender
    , LinearLayout rootLayout
    , Button btnAdd
    , Button btnClear
    , EditText editAccNo
    , AutoCompleteTextView editBankName
    , EditText editBenifName
    , EditText editIFSC
    , EditText editSenderName
    , TextView txtBankName
    , TextView txtBranchName
    , TextView txtCity
    , TextView txtState
  ) {
    // The local field count goes to ViewDataBinding unchanged; BankAccountBindingImpl passes 0, so
    // no observable fields are tracked.
    super(_bindingComponent, _root, _localFieldCount);
    // rootLayout is the third view argument, not the first; BankAccountBindingImpl passes
    // bindings[0] in that position, so the argument order matters.
    this.rootLayout = rootLayout;
  }


}
