/*
 * Binds a date-filter report screen onto ActivityBalanceReportBinding: two date TextViews, three
 * marked LinearLayouts plus the root LinearLayout, a Spinner, a Button, an ImageView and a
 * RecyclerView. mapBindings fills an eleven-slot array, with the root in slot 0 and the ten marked
 * ids in slots 1 to 10. The private constructor passes every slot to the superclass in its
 * parameter order and keeps no view of its own. No data reaches the views; mDirtyFlags only tracks
 * a rebind that invalidateAll requested and executeBindings has not yet cleared.
 */
package com.lanbefen.allinoneapplication.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanbefen.allinoneapplication.R;

public class DateReceiveFilterBinding extends ActivityBalanceReportBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Slot numbers here must match the indexes cast in the private constructor; for example,
        // listv gets 10, which is cast to RecyclerView.
        sparseIntArray.put(R.id.dateFieldBackground, 1);
        sparseIntArray.put(R.id.txtFromDate, 2);
        sparseIntArray.put(R.id.txtToDate, 3);
        sparseIntArray.put(R.id.LayReceiveText, 4);
        sparseIntArray.put(R.id.LaySpinner, 5);
        sparseIntArray.put(R.id.spType, 6);
        sparseIntArray.put(R.id.btnShow, 7);
        sparseIntArray.put(R.id.imgDataNotFound, 8);
        sparseIntArray.put(R.id.layoutListView, 9);
        sparseIntArray.put(R.id.listv, 10);
    }

    /**
     * Zero means nothing is pending; invalidateAll writes 1 and executeBindings writes 0.
     */
    private long mDirtyFlags = -1;

    public DateReceiveFilterBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private DateReceiveFilterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root LinearLayout in slot 0 is not kept in a field here; it goes to the superclass
        // as its third view argument.
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[4]
                , (LinearLayout) bindings[5]
                , (LinearLayout) bindings[0]
                , (Button) bindings[7]
                , (LinearLayout) bindings[1]
                , (ImageView) bindings[8]
                , (LinearLayout) bindings[9]
                , (RecyclerView) bindings[10]
                , (Spinner) bindings[6]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
        );
        // Clears the tag on the inherited rootLayout field, then setRootTag ties this binding to
        // root.
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }


    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        // Setting the flag under the lock before requestRebind keeps hasPendingBindings true until
        // the scheduled pass clears it.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Uses the same lock as the writers because Java does not make plain long access
            // atomic.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }


    @Override
    protected void executeBindings() {
        // Nothing is bound; only the pending flags are cleared.
        synchronized (this) {
            mDirtyFlags = 0;
        }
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
