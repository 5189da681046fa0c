/*
 * Binds a longer report menu, thirteen TextViews under a root ScrollView, onto
 * DistributorFragmentBinding. mapBindings fills a fourteen-slot array with the root at 0 and the
 * marked ids at 1 to 13. The private constructor hands the TextViews to the superclass in its own
 * order, while the root stays in mRootScrollView. Compared with ReportMenuBinding, it also marks
 * btnBalanceReverse and orders the ids differently, so many ids have other slot numbers here. No
 * values are bound; mDirtyFlags only tracks a requested rebind.
 */
package com.lanbefen.allinoneapplication.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanbefen.allinoneapplication.R;

public class ReportMenuExtendedBinding extends DistributorFragmentBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.btnStockReport, 1);
        sparseIntArray.put(R.id.btnSearchNumber, 2);
        sparseIntArray.put(R.id.btnBalanceReport, 3);
        sparseIntArray.put(R.id.btnBalanceReverse, 4);
        sparseIntArray.put(R.id.btnBalanceRequest, 5);
        sparseIntArray.put(R.id.btnCommiStructure, 6);
        sparseIntArray.put(R.id.btnDownlineList, 7);
        sparseIntArray.put(R.id.btnBalanceReverseRequestReport, 8);
        sparseIntArray.put(R.id.btnViewCompliant, 9);
        sparseIntArray.put(R.id.btnCashCollection, 10);
        sparseIntArray.put(R.id.btnCashCollectionReport, 11);
        sparseIntArray.put(R.id.btnBalanceReverseRequest, 12);
        sparseIntArray.put(R.id.btnSalesSummaryReport, 13);
    }

    private final ScrollView mRootScrollView;
    private long mDirtyFlags = -1;

    public ReportMenuExtendedBinding(DataBindingComponent bindingComponent, View root) {
        // 14 is the root plus thirteen marked ids, and it must match the table above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private ReportMenuExtendedBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // All casts are TextView, so a wrong index still compiles; for example, btnBalanceReverse
        // in slot 4 is the third argument and btnSalesSummaryReport in slot 13 is the tenth.
        super(bindingComponent, root, 0
                , (TextView) bindings[3]
                , (TextView) bindings[5]
                , (TextView) bindings[4]
                , (TextView) bindings[12]
                , (TextView) bindings[8]
                , (TextView) bindings[10]
                , (TextView) bindings[11]
                , (TextView) bindings[6]
                , (TextView) bindings[7]
                , (TextView) bindings[13]
                , (TextView) bindings[2]
                , (TextView) bindings[1]
                , (TextView) bindings[9]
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
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reads under the same lock as the writers because Java does not make plain long
            // access atomic.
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
            // After this, hasPendingBindings returns false until invalidateAll is called again.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any variable id and ignores it.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
