/*
 * Abstract base for the change-password view binding. It exposes a submit button, three password
 * edit texts and three show buttons as public final fields. The constructor hands the binding
 * component, root and local field count to ViewDataBinding, then assigns each field from the
 * argument of the same name.
 */
package com.lanbefen.allinoneapplication.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ChangePasswordBinding extends ViewDataBinding {

  // views
  @NonNull
  public final Button btnChange;

  @NonNull
  public final EditText editConfirmPassword;

  @NonNull
  public final EditText editNewPassword;

  @NonNull
  public final EditText editOldPassword;

  @NonNull
  public final Button showOld;
  @NonNull
  public final Button showConfirm;
  @NonNull
  public final Button showNew;

  /**
   * Callers must follow this parameter order; ChangePasswordBindingImpl passes showOld,
   * showConfirm and showNew last, after layout.
   */
  protected ChangePasswordBinding(@Nullable final Object bindingComponent, @NonNull final View root,
      final int localFieldCount, @NonNull final Button btnChange,
      @NonNull final EditText editConfirmPassword, @NonNull final EditText editNewPassword,
      @NonNull final EditText editOldPassword, @NonNull final FrameLayout layout,
      @NonNull final Button showOld,
      @NonNull final Button showConfirm,
      @NonNull final Button showNew) {
    // Java requires the super call first; each final field below is then assigned exactly once.
    super(bindingComponent, root, localFieldCount);
    this.btnChange = btnChange;
    this.editConfirmPassword = editConfirmPassword;
    this.editNewPassword = editNewPassword;
    this.editOldPassword = editOldPassword;
    this.showOld = showOld;
    this.showConfirm = showConfirm;
    this.showNew = showNew;
  }

}
