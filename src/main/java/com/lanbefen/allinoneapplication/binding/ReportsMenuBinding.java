package com.lanbefen.allinoneapplication.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanbefen.allinoneapplication.R;

/**
 * Binds fragment_retailer, a report menu of the same twelve entries as ReportMenuBinding.
 */
public class ReportsMenuBinding extends ReportMenuBaseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.btnStockReport, 1);
        sViewsWithIds.put(R.id.btnSearchNumber, 2);
        sViewsWithIds.put(R.id.btnBalanceReport, 3);
        sViewsWithIds.put(R.id.btnBalanceRequest, 4);
        sViewsWithIds.put(R.id.btnCommiStructure, 5);
        sViewsWithIds.put(R.id.btnDownlineList, 6);
        sViewsWithIds.put(R.id.btnBalanceReverseRequestReport, 7);
        sViewsWithIds.put(R.id.btnBalanceReverseRequest, 8);
        sViewsWithIds.put(R.id.btnCashCollection, 9);
        sViewsWithIds.put(R.id.btnCashCollectionReport, 10);
        sViewsWithIds.put(R.id.btnViewCompliant, 11);
        sViewsWithIds.put(R.id.btnSalesSummaryReport, 12);
    }

    private final ScrollView rootLayout;
    private long dirtyFlags = -1;

    public ReportsMenuBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private ReportsMenuBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Same base order as ReportMenuBinding.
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
        this.rootLayout = (ScrollView) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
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
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
