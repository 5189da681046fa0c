package com.lanbefen.allinoneapplication.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.glide.slider.library.SliderLayout;
import com.lanbefen.allinoneapplication.R;

/**
 * Binds the dashboard layout, with its slider and the retailer, admin/distributor and API user
 * panels. Ids fill slots 1 to 27, and slot 0 is the root.
 */
public class DashboardBinding2 extends HomeSliderBinding {

    // Views with Ids
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot numbers are the indexes the constructor reads from the bindings array. The count
        // passed below must cover every one of them, so 27 needs a count of at least 28.
        sViewsWithIds.put(R.id.dashboardSlider, 1);
        sViewsWithIds.put(R.id.txtNotification, 2);
        sViewsWithIds.put(R.id.txtDashBoardBalance, 3);
        sViewsWithIds.put(R.id.txtDashBoardDMTBalance, 4);
        sViewsWithIds.put(R.id.txtDashBoardOSBalance, 5);
        sViewsWithIds.put(R.id.layoutRetailerPanel, 6);
        sViewsWithIds.put(R.id.txtMobileRecharge, 7);
        sViewsWithIds.put(R.id.txtDTHRecharge, 8);
        sViewsWithIds.put(R.id.txtPostPaidBills, 9);
        sViewsWithIds.put(R.id.txtMoneyTransfer, 10);
        sViewsWithIds.put(R.id.txtElectricity, 11);
        sViewsWithIds.put(R.id.txtInsurance, 12);
        sViewsWithIds.put(R.id.txtGas, 13);
        sViewsWithIds.put(R.id.txtExtrasRetailer, 14);
        sViewsWithIds.put(R.id.txtDayReportRetailer, 15);
        sViewsWithIds.put(R.id.txtBalanceRequestRetailer, 16);
        sViewsWithIds.put(R.id.txtQuickSearchRetailer, 17);
        sViewsWithIds.put(R.id.layoutAdminDistributorPanel, 18);
        sViewsWithIds.put(R.id.txtBalanceTx, 19);
        sViewsWithIds.put(R.id.txtAddUser, 20);
        sViewsWithIds.put(R.id.txtExtrasAdminDistributor, 21);
        sViewsWithIds.put(R.id.txtDayReportAdminDistributor, 22);
        sViewsWithIds.put(R.id.txtBalanceRequestAdminDistributor, 23);
        sViewsWithIds.put(R.id.layoutAPIUserPanel, 24);
        sViewsWithIds.put(R.id.txtExtrasAPIUser, 25);
        sViewsWithIds.put(R.id.txtDayReportAPIUser, 26);
        sViewsWithIds.put(R.id.txtBalanceRequestAPIUser, 27);
    }

    // Variables
    private final LinearLayout rootLayout;
    /**
     * -1 sets every bit, so hasPendingBindings() reports pending changes from construction until executeBindings() clears it.
     */
    private long pendingFlags = -1L; // Dirty flags of the bindings, all set initially

    /**
     * Constructor
     * @param bindingComponent Reference of the current binding component
     * @param view Reference of the current view
     */
    public DashboardBinding2(DataBindingComponent bindingComponent, View view) {
        // 28 is the root slot plus 27 mapped ids.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 28, sIncludes, sViewsWithIds));
    }

    /**
     * Constructor
     * @param bindingComponent Reference of the current binding component
     * @param view Reference of the current view
     * @param bindings Views mapped from the layout
     */
    private DashboardBinding2(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The superclass takes the views in its own parameter order, so the slot numbers here are
        // out of sequence. Swapping two TextView casts still compiles but binds the wrong view to
        // the field.
        super(bindingComponent, view, 0, (SliderLayout) bindings[1], (LinearLayout) bindings[24],
                (LinearLayout) bindings[18], (LinearLayout) bindings[6],
                (TextView) bindings[20], (TextView) bindings[27], (TextView) bindings[23], (TextView) bindings[16],
                (TextView) bindings[19], (TextView) bindings[8], (TextView) bindings[3], (TextView) bindings[4],
                (TextView) bindings[5], (TextView) bindings[26], (TextView) bindings[22], (TextView) bindings[15],
                (TextView) bindings[11], (TextView) bindings[25], (TextView) bindings[21], (TextView) bindings[14],
                (TextView) bindings[13], (TextView) bindings[12], (TextView) bindings[7], (TextView) bindings[10],
                (TextView) bindings[2], (TextView) bindings[9], (TextView) bindings[17]);

        // Slot 0 is not in the id map. It is the root layout and is kept in this class's own
        // field.
        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    /**
     * Function to clear dirty flags
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            pendingFlags = 0;
        }
    }

    /**
     * Function to check whether any changes are pending or not
     * @return true when changes are pending else returns false
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return pendingFlags != 0;
        }
    }

    /**
     * Function to mark dirty and rebind
     */
    public void invalidateAll() {
        synchronized (this) {
            pendingFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
