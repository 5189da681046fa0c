/*
 * Holds the views of a form, an ImageView, a Button, a CheckBox, two EditTexts and TextViews, as
 * public final fields set once by the constructor a concrete binding calls.
 */
package com.lanbefen.allinoneapplication.binding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TermsFormBaseBinding extends ViewDataBinding {
  public final ImageView imageView;

  public final Button button;

  public final CheckBox checkBox;

  public final EditText firstEditText;

  public final EditText secondEditText;

  public final TextView firstTextView;

  public final TextView secondTextView;

  public final TextView thirdTextView;

  /**
   * Views are positional, and the TextView parameters share one type, so a caller that swaps them
   * still compiles and fills the wrong field.
   */
  protected TermsFormBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, Button button, CheckBox checkBox, EditText firstEditText,
      EditText secondEditText, TextView firstTextView, TextView secondTextView,
      TextView thirdTextView, TextView fourthTextView) {
    // The library superclass is initialised before any field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.button = button;
    this.checkBox = checkBox;
    this.firstEditText = firstEditText;
    this.secondEditText = secondEditText;
    this.firstTextView = firstTextView;
    this.secondTextView = secondTextView;
    this.thirdTextView = thirdTextView;
  }
}
