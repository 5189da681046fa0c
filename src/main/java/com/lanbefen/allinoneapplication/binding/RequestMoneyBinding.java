/*
 * Base binding whose constructor takes two buttons, two edit texts and five text views in a fixed
 * order and forwards only the component, root and local field count to ViewDataBinding; it
 * declares no view fields.
 */
package com.lanbefen.allinoneapplication.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class RequestMoneyBinding extends ViewDataBinding {

  protected RequestMoneyBinding(Object _bindingComponent, View _root, int _localFieldCount
    , Button btnAcceptRequest
    , Button btnCancel
    , EditText editCashCollectionAmount
    , EditText editRemark
    , TextView txtAmount
    , TextView txtBalanceType
    , TextView txtRequestID
    , TextView txtRequestTo
    , TextView txtUserId
  ) {
    super(_bindingComponent, _root, _localFieldCount);

  }

}
