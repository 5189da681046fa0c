/*
 * Base binding that exposes seven views, the root LinearLayout, a button, two edit texts, an
 * auto-complete input and two spinners, as public non-null fields. Each field is stored from the
 * constructor argument of the same name.
 */
package com.lanbefen.allinoneapplication.binding;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ReverseBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final Button btnReverse;

  @NonNull
  public final EditText editAmount;

  @NonNull
  public final AutoCompleteTextView editMemberId;

  @NonNull
  public final EditText editRemark;

  @NonNull
  public final Spinner spMemberId;

  @NonNull
  public final Spinner spType;

  /**
   * The argument order is root, button, amount, member id input, remark, member id spinner and
   * type spinner; ReverseBindingImpl supplies slots 0, 6, 4, 2, 5, 1 and 3.
   */
  protected ReverseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rootLayout, Button btnReverse, EditText editAmount,
      AutoCompleteTextView editMemberId, EditText editRemark, Spinner spMemberId, Spinner spType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.btnReverse = btnReverse;
    this.editAmount = editAmount;
    this.editMemberId = editMemberId;
    this.editRemark = editRemark;
    this.spMemberId = spMemberId;
    this.spType = spType;
  }

}
