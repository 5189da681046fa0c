package com.lanbefen.allinoneapplication.binding;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds the views of a member report screen: a member id input, a from/to date range, a show
 * button, a result list and an image for empty results. Subclasses pass each view already cast to
 * these types.
 */
public abstract class MemberReportBaseBinding extends ViewDataBinding {

    // Variables
    public final Button btnShow;
    public final AutoCompleteTextView editMemberId;
    public final ImageView imgDataNotFound;
    public final LinearLayout layoutMemberId;
    public final RecyclerView listView;
    public final TextView txtFromDate;
    public final TextView txtToDate;

    /**
     * Constructor
     * @param bindingComponent Reference of the current binding component
     * @param view Reference of the current view
     * @param localFieldCount Reference of the current field count
     * @param btnShow Reference of the button
     * @param editMemberId Reference of the member id input
     * @param imgDataNotFound Reference of the imageview
     * @param layoutMemberId Reference of the layout which is containing member Id
     * @param listView Reference of the recyclerview
     * @param txtFromDate Reference of the textview which is declared as fromDate
     * @param txtToDate Reference of the textview which is declared as toDate
     */
    protected MemberReportBaseBinding(Object bindingComponent, View view, int localFieldCount, Button btnShow, AutoCompleteTextView editMemberId,
                                       ImageView imgDataNotFound, LinearLayout layoutMemberId, RecyclerView listView,
                                       TextView txtFromDate, TextView txtToDate) {
        // The field count is handed to ViewDataBinding unchanged. MemberReportBinding passes 0.
        super(bindingComponent, view, localFieldCount);

        // Initializing variables
        this.btnShow = btnShow;
        this.editMemberId = editMemberId;
        this.imgDataNotFound = imgDataNotFound;
        this.layoutMemberId = layoutMemberId;
        this.listView = listView;
        this.txtFromDate = txtFromDate;
        this.txtToDate = txtToDate;
    }
}
