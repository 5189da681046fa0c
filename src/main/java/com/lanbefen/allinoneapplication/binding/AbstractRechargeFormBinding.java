/*
 * Declares an abstract data binding base whose protected constructor takes a button, a text input,
 * two spinners and five labels along with the binding component, root view and local field count.
 */
package com.lanbefen.allinoneapplication.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractRechargeFormBinding extends ViewDataBinding {


    protected AbstractRechargeFormBinding(Object _bindingComponent, View _root, int _localFieldCount, Button button, EditText editText, Spinner spinner, Spinner spinner1, TextView textView, TextView textView1, TextView textView2, TextView textView3, TextView textView4) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
