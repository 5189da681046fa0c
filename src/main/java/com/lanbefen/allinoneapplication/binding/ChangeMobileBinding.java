/*
 * Abstract base for the change-mobile view binding. Its constructor accepts the binding component,
 * the root, a local field count, a button, three edit texts and a FrameLayout, and passes the
 * first three to ViewDataBinding.
 */
package com.lanbefen.allinoneapplication.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ChangeMobileBinding extends ViewDataBinding {

  protected ChangeMobileBinding(@Nullable final Object bindingComponent, @NonNull final View root,
      final int localFieldCount, @NonNull final Button btnChange,
      @NonNull final EditText editConfirmMobilNo, @NonNull final EditText editNewMobilNo,
      @NonNull final EditText editOldMobilNo, @NonNull final FrameLayout layout) {
    super(bindingComponent, root, localFieldCount);
  }

}
