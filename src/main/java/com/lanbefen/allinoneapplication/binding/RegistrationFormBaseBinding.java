/*
 * Holds the views of a registration form for use by a concrete binding: a root LinearLayout, a
 * submit Button, a terms AppCompatCheckBox, five EditTexts, a RadioGroup and two TextViews. The
 * single constructor takes its views in a fixed order after the binding component, root and local
 * field count, and stores them in public final fields that are set only there.
 */
package com.lanbefen.allinoneapplication.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.ViewDataBinding;

public abstract class RegistrationFormBaseBinding extends ViewDataBinding {
  public final LinearLayout rootLayout;

  public final Button submitButton;

  public final AppCompatCheckBox termsCheckBox;

  public final EditText emailEditText;

  public final EditText firstNameEditText;

  public final EditText lastNameEditText;

  public final EditText mobileEditText;

  public final EditText passwordEditText;

  public final RadioGroup genderRadioGroup;

  public final TextView dobTextView;

  public final TextView termsTextView;

  /**
   * Arguments are positional, and the EditTexts come several in a row, so a subclass must keep the
   * email, first name, last name, mobile, password order or the wrong widget lands in each field
   * without any compile error.
   */
  protected RegistrationFormBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rootLayout, Button submitButton, AppCompatCheckBox termsCheckBox,
      EditText emailEditText, EditText firstNameEditText, EditText lastNameEditText,
      EditText mobileEditText, EditText passwordEditText, EditText pinEditText,
      RadioButton radioBtnFemale, RadioButton radioBtnMale, RadioGroup rgroup, TextView txtDoB,
      TextView txtTerms) {
    // The library superclass is initialised before any field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.submitButton = submitButton;
    this.termsCheckBox = termsCheckBox;
    this.emailEditText = emailEditText;
    this.firstNameEditText = firstNameEditText;
    this.lastNameEditText = lastNameEditText;
    this.mobileEditText = mobileEditText;
    this.passwordEditText = passwordEditText;
    // Set from the rgroup argument, not from a parameter named for the field.
    this.genderRadioGroup = rgroup;
    this.dobTextView = txtDoB;
    this.termsTextView = txtTerms;
  }
}
