/*
 * Adds one field, headerLayout, on top of the distributor/admin dashboard binding and passes the
 * other views up to FragmentDistributorAdminDashboardBinding.
 */
package com.lanbefen.allinoneapplication.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanbefen.allinoneapplication.databinding.FragmentDistributorAdminDashboardBinding;

/**
 * Base of RechargeHomeBinding: the distributor/admin dashboard with its root as headerLayout.
 */
public abstract class RechargeBaseBinding extends FragmentDistributorAdminDashboardBinding {
  public final LinearLayout headerLayout;

  /**
   * Of the twelve view parameters, eight go to the parent constructor in that constructor's order,
   * from LayReceiveText to txtToDate; headerLayout is the only one kept here.
   */
  protected RechargeBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout LayReceiveText, LinearLayout LaySpinner, Button btnShow,
      LinearLayout dateFieldBackground, LinearLayout headerLayout, ImageView imgDTH,
      ImageView imgRecharge, LinearLayout layoutAddUser, RecyclerView listv, Spinner spType,
      TextView txtFromDate, TextView txtToDate) {
    super(_bindingComponent, _root, _localFieldCount, LayReceiveText, btnShow, imgDTH, imgRecharge,
        layoutAddUser, spType, txtFromDate, txtToDate);
    this.headerLayout = headerLayout;
  }
}
