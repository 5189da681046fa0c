/*
 * Binds a scrollable report menu of twelve TextViews onto ReportMenuBaseBinding. mapBindings fills
 * a thirteen-slot array, with the root ScrollView in slot 0 and the twelve marked ids in slots 1
 * to 12. The private constructor passes the TextViews in the superclass's order, while the root
 * stays here in mRootScrollView. No data is bound; the rebind cycle only raises and clears
 * mDirtyFlags.
 */
package com.lanbefen.allinoneapplication.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanbefen.allinoneapplication.R;

public class ReportMenuBinding extends ReportMenuBaseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds;

    static {
        // Insertion order fixes each slot; for example, btnStockReport is 1 and
        // btnSalesSummaryReport is 12.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.btnStockReport, 1);
        sparseIntArray.put(R.id.btnSearchNumber, 2);
        sparseIntArray.put(R.id.btnBalanceReport, 3);
        sparseIntArray.put(R.id.btnBalanceRequest, 4);
        sparseIntArray.put(R.id.btnCommiStructure, 5);
        sparseIntArray.put(R.id.btnDownlineList, 6);
        sparseIntArray.put(R.id.btnBalanceReverseRequestReport, 7);
        sparseIntArray.put(R.id.btnBalanceReverseRequest, 8);
        sparseIntArray.put(R.id.btnCashCollection, 9);
        sparseIntArray.put(R.id.btnCashCollectionReport, 10);
        sparseIntArray.put(R.id.btnViewCompliant, 11);
        sparseIntArray.put(R.id.btnSalesSummaryReport, 12);
    }

    private final ScrollView mRootScrollView;
    private long mDirtyFlags = -1;

    public ReportMenuBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private ReportMenuBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Every argument is a TextView, so the casts cannot catch a swapped index; the slots run
        // 3, 4, 8, 7, 9, 10, 5, 6, 12, 2, 1, 11 to match the superclass parameters.
        super(bindingComponent, root, 0
                , (TextView) bindings[3]
                , (TextView) bindings[4]
                , (TextView) bindings[8]
                , (TextView) bindings[7]
                , (TextView) bindings[9]
                , (TextView) bindings[10]
                , (TextView) bindings[5]
                , (TextView) bindings[6]
                , (TextView) bindings[12]
                , (TextView) bindings[2]
                , (TextView) bindings[1]
                , (TextView) bindings[11]
        );
        mRootScrollView = (ScrollView) bindings[0];
        // Clears the ScrollView's tag, then setRootTag ties this binding to root.
        mRootScrollView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }


    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        // The rebind is scheduled only after the flag has been raised under the lock.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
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
        // No fields are observed, so every change notice is declined.
        return false;
    }
}
