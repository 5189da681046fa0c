/*
 * Keeps the balance report layout's views under the names the report screen uses. The views are
 * the type spinner and row, the from and to dates, the submit button, the result list and its
 * container, and the no-data image. The subclass passes them in the layout's id order.
 */
package com.lanbefen.allinoneapplication.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base for the balance report layout, filled by DateReceiveFilterBinding.
 */
public abstract class ActivityBalanceReportBinding extends ViewDataBinding {
    public final LinearLayout layoutRoleSection;
    public final LinearLayout layoutTypeSelector;
    public final LinearLayout rootLayout;
    public final Button btnSubmit;
    /**
     * Despite its name, layoutNoData is an ImageView: the one passed as imgDataNotFound.
     */
    public final ImageView layoutNoData;
    public final LinearLayout layoutReport;
    public final RecyclerView reportList;
    public final Spinner spinnerType;
    /**
     * The dates are TextViews, not EditTexts.
     */
    public final TextView edtFromDate;
    public final TextView edtToDate;

    /**
     * Parameters follow the layout ids; for example LayReceiveText becomes layoutRoleSection,
     * LaySpinner layoutTypeSelector, btnShow btnSubmit, listv reportList and spType spinnerType.
     */
    protected ActivityBalanceReportBinding(Object bindingComponent, View root, int localFieldCount,
                                           LinearLayout LayReceiveText, LinearLayout LaySpinner,
                                           LinearLayout rootLayout, Button btnShow,
                                           LinearLayout dateFieldBackground, ImageView imgDataNotFound,
                                           LinearLayout layoutListView, RecyclerView listv,
                                           Spinner spType, TextView txtFromDate, TextView txtToDate) {
        super(bindingComponent, root, localFieldCount);
        this.layoutRoleSection = LayReceiveText;
        this.layoutTypeSelector = LaySpinner;
        this.rootLayout = rootLayout;
        this.btnSubmit = btnShow;
        this.layoutNoData = imgDataNotFound;
        this.layoutReport = layoutListView;
        this.reportList = listv;
        this.spinnerType = spType;
        this.edtFromDate = txtFromDate;
        this.edtToDate = txtToDate;
    }
}
