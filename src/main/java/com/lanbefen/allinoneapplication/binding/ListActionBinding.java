/*
 * Base binding whose constructor takes two buttons, an edit text and five text views in a fixed
 * order and forwards only the component, root and local field count to ViewDataBinding; it
 * declares no view fields.
 */
package com.lanbefen.allinoneapplication.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ListActionBinding extends ViewDataBinding {

  protected ListActionBinding(Object _bindingComponent, View _root, int _localFieldCount
    , Button btnAction1
    , Button btnAction2
    , EditText editRemark
    , TextView txtAmount
    , TextView txtRequestedType
    , TextView txtRequestedby
    , TextView txtRequestedto
    , TextView txtTime
  ) {
    super(_bindingComponent, _root, _localFieldCount);

  }

}
