/*
 * Abstract binding base for a home screen layout that pairs a SliderLayout with labels and button
 * views grouped by style number. It declares no fields of its own.
 */
package com.lanbefen.allinoneapplication.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.glide.slider.library.SliderLayout;

public abstract class HomeSliderBinding extends ViewDataBinding {
  /**
   * After the three ViewDataBinding arguments, it takes one SliderLayout, three LinearLayouts and
   * twenty-three TextViews, ending with txtTitle. A subclass must pass them in this declared
   * order.
   */
  protected HomeSliderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SliderLayout slider, LinearLayout itemLayoutStyle2, LinearLayout transferButtonStyle2,
      LinearLayout collectCashButtonStyle2, TextView txtBalanceTextStyle2,
      TextView txtBalanceAmountStyle2, TextView txtDMTBalanceLabelStyle2,
      TextView txtDMTBalanceAmountStyle2, TextView txtPreviousBalanceLabelStyle2,
      TextView txtPrevcurrBalanceAmountStyle2, TextView txtTodaySaleLabelStyle2,
      TextView txtTodaySaleAmountStyle2, TextView txtLedgerButtonStyle2,
      TextView txtDownlineReportButtonStyle2, TextView txtItemStyle1,
      TextView txtTransferStyle1, TextView txtCollectCashStyle1,
      TextView txtItemStyle3, TextView txtTransferStyle3,
      TextView txtCollectCashStyle3, TextView txtItemStyle4,
      TextView txtTransferStyle4, TextView txtCollectCashStyle4,
      TextView txtItemStyle5, TextView txtTransferStyle5,
      TextView txtCollectCashStyle5, TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
