package com.lanbefen.allinoneapplication.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.lanbefen.allinoneapplication.R;

/**
 * Concrete binding for the member report layout. Slot 0 is the root, and ids fill slots 1 to 7.
 */
public class MemberReportBinding extends MemberReportBaseBinding {

    // Views with Ids
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The layout id is layoutMemberID while the field is layoutMemberId. Only the slot number
        // ties them together.
        sViewsWithIds.put(R.id.layoutMemberID, 1);
        sViewsWithIds.put(R.id.editMemberId, 2);
        sViewsWithIds.put(R.id.txtFromDate, 3);
        sViewsWithIds.put(R.id.txtToDate, 4);
        sViewsWithIds.put(R.id.btnShow, 5);
        sViewsWithIds.put(R.id.imgDataNotFound, 6);
        sViewsWithIds.put(R.id.listView, 7);
    }

    // Variables
    private final LinearLayout rootLayout;
    /**
     * Starts with every bit set, so hasPendingBindings() is true before the first invalidateAll.
     */
    private long pendingFlags = -1L; // Dirty flags of the bindings, all set initially

    /**
     * Constructor
     * @param bindingComponent Reference of the current binding component
     * @param view Reference of the current view
     */
    public MemberReportBinding(DataBindingComponent bindingComponent, View view) {
        // 8 is the root slot plus seven mapped ids.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 8, sIncludes, sViewsWithIds));
    }

    /**
     * Constructor
     * @param bindingComponent Reference of the current binding component
     * @param view Reference of the current view
     * @param bindings Views mapped from the layout
     */
    private MemberReportBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Arguments follow the superclass constructor order. A cast that does not match the view
        // at its slot throws ClassCastException during construction.
        super(bindingComponent, view, 0, (Button) bindings[5], (AutoCompleteTextView) bindings[2], (ImageView) bindings[6],
                (LinearLayout) bindings[1], (RecyclerView) bindings[7], (TextView) bindings[3],
                (TextView) bindings[4]);

        // The root is slot 0, which is not in the id map.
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
        // The lock is released before requestRebind() runs.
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
