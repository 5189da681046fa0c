/*
 * Abstract binding base for a downline report screen. It exposes the root LinearLayout through a
 * public final field.
 */
package com.lanbefen.allinoneapplication.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class DownLineReportBaseBinding extends ViewDataBinding {
  public final LinearLayout rootLayout;

  /**
   * Takes ten view references in a fixed order after the three ViewDataBinding arguments.
   * DownLineReportBinding supplies them from its mapBindings array.
   */
  protected DownLineReportBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout LayReceiveText, LinearLayout LaySenderText, LinearLayout LaySpinner,
      LinearLayout rootLayout, Button showButton, LinearLayout dateFieldBackground,
      RecyclerView listv, Spinner typeSpinner, TextView fromDateText, TextView toDateText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
  }
}
