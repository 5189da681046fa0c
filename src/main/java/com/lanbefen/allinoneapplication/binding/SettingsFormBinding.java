/*
 * Abstract base for a settings form binding. It exposes the root layout, two buttons, nine check
 * boxes, three edit texts and an autocomplete field as public final fields. The constructor first
 * hands the binding component, root and local field count to ViewDataBinding, then copies each
 * view argument into the field of the same name.
 */
package com.lanbefen.allinoneapplication.binding;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class SettingsFormBinding extends ViewDataBinding {

  // views
  @NonNull
  public final Button btnClear;

  @NonNull
  public final Button btnSubmit;

  /**
   * Declared among the buttons but passed as the last constructor parameter, so the field order
   * does not reflect the argument order.
   */
  @NonNull
  public final AutoCompleteTextView autoCompleteField;

  @NonNull
  public final CheckBox checkBoxOne;
  @NonNull
  public final CheckBox checkBoxTwo;
  @NonNull
  public final CheckBox checkBoxThree;
  @NonNull
  public final CheckBox checkBoxFour;
  @NonNull
  public final CheckBox checkBoxFive;
  @NonNull
  public final CheckBox checkBoxSix;
  @NonNull
  public final CheckBox checkBoxSeven;
  @NonNull
  public final CheckBox checkBoxEight;
  @NonNull
  public final CheckBox checkBoxNine;


  @NonNull
  public final EditText editFirst;
  @NonNull
  public final EditText editSecond;
  @NonNull
  public final EditText editThird;

  @NonNull
  public final LinearLayout rootLayout;

  /**
   * Callers must pass views in exactly this parameter order. All nine check boxes share one type,
   * so swapping two of them still compiles and binds the wrong box without any error.
   */
  protected SettingsFormBinding(@Nullable final Object bindingComponent, @NonNull final View root,
      final int localFieldCount, @NonNull final LinearLayout rootLayout, @NonNull final Button btnClear,
      @NonNull final Button btnSubmit,
      @NonNull final CheckBox checkBoxOne,
      @NonNull final CheckBox checkBoxTwo,
      @NonNull final CheckBox checkBoxThree,
      @NonNull final CheckBox checkBoxFour,
      @NonNull final CheckBox checkBoxFive,
      @NonNull final CheckBox checkBoxSix,
      @NonNull final CheckBox checkBoxSeven,
      @NonNull final CheckBox checkBoxEight,
      @NonNull final CheckBox checkBoxNine,
      @NonNull final EditText editFirst,
      @NonNull final EditText editSecond,
      @NonNull final EditText editThird,
      @NonNull final EditText categorySubmit,
      @NonNull final AutoCompleteTextView autoCompleteField) {
    // Java requires this call before the final fields are assigned; each field below is then set
    // exactly once.
    super(bindingComponent, root, localFieldCount);
    this.rootLayout = rootLayout;
    this.btnClear = btnClear;
    this.btnSubmit = btnSubmit;
    this.checkBoxOne = checkBoxOne;
    this.checkBoxTwo = checkBoxTwo;
    this.checkBoxThree = checkBoxThree;
    this.checkBoxFour = checkBoxFour;
    this.checkBoxFive = checkBoxFive;
    this.checkBoxSix = checkBoxSix;
    this.checkBoxSeven = checkBoxSeven;
    this.checkBoxEight = checkBoxEight;
    this.checkBoxNine = checkBoxNine;
    this.editFirst = editFirst;
    this.editSecond = editSecond;
    this.editThird = editThird;
    this.autoCompleteField = autoCompleteField;
  }

}
