package com.lanbefen.allinoneapplication.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.lanbefen.allinoneapplication.R;

/**
 * Binds the wallet-to-wallet transfer layout. Slot 0 of the bindings array is the root layout, and
 * the id map below fills slots 1 to 9.
 */
public class TransferBalanceBinding extends ActivityWalletToWalletTransferBinding {

    // Views with Ids
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Each id maps to the index the constructor reads from the bindings array. Keep the slots
        // unique and below the count of 10 passed in the constructor.
        sViewsWithIds.put(R.id.txtBalance, 1);
        sViewsWithIds.put(R.id.editContactNo, 2);
        sViewsWithIds.put(R.id.layViewButton, 3);
        sViewsWithIds.put(R.id.btnView, 4);
        sViewsWithIds.put(R.id.txtUsername, 5);
        sViewsWithIds.put(R.id.layAmount, 6);
        sViewsWithIds.put(R.id.editAmount, 7);
        sViewsWithIds.put(R.id.layButton, 8);
        sViewsWithIds.put(R.id.btnTransfer, 9);
    }

    // Variables
    private long pendingFlags = -1L; // Dirty flags of the bindings, all set initially

    /**
     * Constructor
     * @param bindingComponent Reference of the current binding component
     * @param view Reference of the current view
     */
    public TransferBalanceBinding(DataBindingComponent bindingComponent, View view) {
        // 10 is the root slot plus the nine mapped ids. Raise it whenever a higher slot is added.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 10, sIncludes, sViewsWithIds));
    }

    /**
     * Constructor
     * @param bindingComponent Reference of the current binding component
     * @param view Reference of the current view
     * @param bindings Views mapped from the layout
     */
    private TransferBalanceBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order. Each cast must match
        // the view at that slot.
        super(bindingComponent, view, 0, (LinearLayout) bindings[0], (Button) bindings[9], (Button) bindings[4],
                (EditText) bindings[7], (EditText) bindings[2], (LinearLayout) bindings[6], (LinearLayout) bindings[8],
                (LinearLayout) bindings[3], (TextView) bindings[1], (TextView) bindings[5]);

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
            // Any nonzero value counts as pending, including the initial -1.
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
