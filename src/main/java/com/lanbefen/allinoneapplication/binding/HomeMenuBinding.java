/*
 * Builds the home service grid binding. The static table maps nine view ids to slots, mapBindings
 * walks the inflated view tree once and fills a ten-slot array, and the private constructor hands
 * slots 1 to 9 to FragmentDashboardBinding and keeps slot 0 as the root. A single dirty flag
 * tracks whether a rebind is pending; there are no variables or observed fields, so
 * executeBindings only clears it.
 */
package com.lanbefen.allinoneapplication.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanbefen.allinoneapplication.R;
import com.lanbefen.allinoneapplication.databinding.FragmentDashboardBinding;

/**
 * Binds the home grid of service buttons (fragment_dashboard).
 */
public class HomeMenuBinding extends FragmentDashboardBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots follow layout order, 1 to 9, after the root at slot 0.
        sViewsWithIds.put(R.id.txtMobileRecharge, 1);
        sViewsWithIds.put(R.id.txtDTHRecharge, 2);
        sViewsWithIds.put(R.id.txtPostPaidBills, 3);
        sViewsWithIds.put(R.id.txtLandline, 4);
        sViewsWithIds.put(R.id.txtBroadband, 5);
        sViewsWithIds.put(R.id.txtElectricity, 6);
        sViewsWithIds.put(R.id.txtGas, 7);
        sViewsWithIds.put(R.id.txtInsurance, 8);
        sViewsWithIds.put(R.id.txtMoneyTransfer, 9);
    }

    private final LinearLayout rootLayout;
    private long dirtyFlags = -1;

    public HomeMenuBinding(DataBindingComponent bindingComponent, View root) {
        // Ten is the root plus the nine ids in sViewsWithIds, so slot 9 is the last index in the
        // array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private HomeMenuBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Base parameters are alphabetical: slots 5, 2, 6, 7, 8, 4, 1, 9, 3.
        super(bindingComponent, root, 0
                , (TextView) bindings[5]
                , (TextView) bindings[2]
                , (TextView) bindings[6]
                , (TextView) bindings[7]
                , (TextView) bindings[8]
                , (TextView) bindings[4]
                , (TextView) bindings[1]
                , (TextView) bindings[9]
                , (TextView) bindings[3]
        );
        // Slot 0 is the layout root, so the root view must be a LinearLayout or this cast throws
        // ClassCastException.
        this.rootLayout = (LinearLayout) bindings[0];
        // Clearing the tag that the layout put on the root and then calling setRootTag leaves the
        // root view tagged with this binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Starts with a rebind pending: dirtyFlags goes from -1 to 1, and requestRebind schedules
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Both -1 and 1 count as pending; only executeBindings sets the flag to 0.
            return dirtyFlags != 0;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Ignores both arguments and reports every variable id as handled.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed to the base is zero, so no field change ever triggers a
        // rebind.
        return false;
    }
}
