/*
 * Abstract base for the reverse form binding. It exposes the root LinearLayout, a button, an
 * amount edit text, a member id autocomplete field and a type spinner as public final fields. Each
 * field is assigned from the constructor argument of the same name after ViewDataBinding is
 * initialised.
 */
package com.lanbefen.allinoneapplication.binding;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ReverseFormBinding extends ViewDataBinding {

  // views
  @NonNull
  public final Button btnReverse;

  @NonNull
  public final EditText editAmount;

  @NonNull
  public final AutoCompleteTextView editMemberId;

  @NonNull
  public final Spinner spType;

  @NonNull
  public final LinearLayout rootLayout;

  /**
   * rootLayout comes first among the view parameters; ReverseFormBindingImpl passes slot 0 there.
   */
  protected ReverseFormBinding(@Nullable final Object bindingComponent, @NonNull final View root,
      final int localFieldCount, @NonNull final LinearLayout rootLayout, @NonNull final Button btnReverse,
      @NonNull final EditText editAmount, @NonNull final AutoCompleteTextView editMemberId,
      @NonNull final Spinner spType) {
    super(bindingComponent, root, localFieldCount);
    this.rootLayout = rootLayout;
    this.btnReverse = btnReverse;
    this.editAmount = editAmount;
    this.editMemberId = editMemberId;
    this.spType = spType;
  }

}
