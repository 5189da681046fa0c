package com.lanbefen.allinoneapplication.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.lanbefen.allinoneapplication.R;

/**
 * Binds the PDF receipt layout. Slot 0 is the root, slot 1 is a layout that is not in the id map,
 * and ids fill slots 2 to 11.
 */
public class PdfReceiptBinding extends PdfReceiptBaseBinding {

    // Views with Ids
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Numbering starts at 2 because slot 1 is the layout passed as the fourth superclass
        // argument.
        sViewsWithIds.put(R.id.btnSavePdf, 2);
        sViewsWithIds.put(R.id.PdfLayout, 3);
        sViewsWithIds.put(R.id.txtTransferType, 4);
        sViewsWithIds.put(R.id.imgOperator, 5);
        sViewsWithIds.put(R.id.txtConsumerNumber, 6);
        sViewsWithIds.put(R.id.txtOperator, 7);
        sViewsWithIds.put(R.id.txtAmount, 8);
        sViewsWithIds.put(R.id.txtDate, 9);
        sViewsWithIds.put(R.id.txtTransactionID, 10);
        sViewsWithIds.put(R.id.txtRechargeStatus, 11);
    }

    // Variables
    private final LinearLayout rootLayout;
    /**
     * -1 marks every binding dirty, so hasPendingBindings() is true until executeBindings() runs.
     */
    private long pendingFlags = -1L; // Dirty flags of the bindings, all set initially

    /**
     * Constructor
     * @param bindingComponent Reference of the current binding component
     * @param view Reference of the current view
     */
    public PdfReceiptBinding(DataBindingComponent bindingComponent, View view) {
        // 12 covers slots 0 to 11.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 12, sIncludes, sViewsWithIds));
    }

    /**
     * Constructor
     * @param bindingComponent Reference of the current binding component
     * @param view Reference of the current view
     * @param bindings Views mapped from the layout
     */
    private PdfReceiptBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slot 3 is passed first and slot 1 fourth, following the superclass parameter order
        // rather than the slots.
        super(bindingComponent, view, 0, (LinearLayout) bindings[3], (Button) bindings[2],
                (ImageView) bindings[5], (LinearLayout) bindings[1], (TextView) bindings[8],
                (TextView) bindings[6], (TextView) bindings[9], (TextView) bindings[7],
                (TextView) bindings[11], (TextView) bindings[10], (TextView) bindings[4]);

        // Both the inherited contentLayout and the root have their tags cleared before setRootTag(view).
        contentLayout.setTag(null);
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
