/*
 * Abstract binding base for a collect-cash form. It holds the root LinearLayout, the collect
 * button, the amount and remark EditTexts and an AutoCompleteTextView for the member id.
 */
package com.lanbefen.allinoneapplication.binding;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class CollectCashLayoutBinding extends ViewDataBinding {
  public final LinearLayout rootLayout;

  public final Button collectButton;

  public final EditText amountEdit;

  public final AutoCompleteTextView memberIdEdit;

  public final EditText remarkEdit;

  /**
   * Each argument is stored as given. CollectCashFormBinding supplies them from its mapBindings
   * array, so a null here means the view was not found in the layout.
   */
  protected CollectCashLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rootLayout, Button collectButton, EditText amountEdit,
      AutoCompleteTextView memberIdEdit, EditText remarkEdit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.collectButton = collectButton;
    this.amountEdit = amountEdit;
    this.memberIdEdit = memberIdEdit;
    this.remarkEdit = remarkEdit;
  }
}
