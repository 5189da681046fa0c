/*
 * Abstract base for the bank details view binding. Its constructor takes an optional binding
 * component, the root view, a local field count and five TextViews, and passes the first three of
 * these to ViewDataBinding.
 */
package com.lanbefen.allinoneapplication.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class BankDetailsBinding extends ViewDataBinding {

  protected BankDetailsBinding(@Nullable final Object bindingComponent, @NonNull final View root,
      final int localFieldCount, @NonNull final TextView txtAccHolderName,
      @NonNull final TextView txtAccountNo, @NonNull final TextView txtBankName,
      @NonNull final TextView txtBranchName, @NonNull final TextView txtIFSCode) {
    super(bindingComponent, root, localFieldCount);
  }

}
