/*
 * Binds a quick recharge layout whose root is a RelativeLayout. Six view ids map to slots 1 to 6,
 * mapBindings fills a seven-slot array, and the private constructor hands the cast views to
 * AbstractQuickRechargeBinding. A bind consists only of executeBindings resetting the lock-guarded
 * dirtyFlags to 0, after invalidateAll has set it to 1 and asked for a rebind.
 */
package com.lanbefen.allinoneapplication.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanbefen.allinoneapplication.R;

public class QuickRechargeBinding extends AbstractQuickRechargeBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    private static final SparseIntArray viewsWithIds;

    static {
        includedLayouts = null;
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.imgOperator, 1);
        viewsWithIds.put(R.id.editNumber, 2);
        viewsWithIds.put(R.id.phnBook, 3);
        viewsWithIds.put(R.id.editAmonut, 4);
        viewsWithIds.put(R.id.btnClear, 5);
        viewsWithIds.put(R.id.btnRecharge, 6);
    }

    private long dirtyFlags;

    public QuickRechargeBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includedLayouts, viewsWithIds));
    }

    private QuickRechargeBinding(DataBindingComponent bindingComponent, View root, Object[] views) {
        // Arguments follow the superclass parameter order, not slot order: the two buttons in
        // slots 5 and 6 come first, then the amount and number inputs from slots 4 and 2, then the
        // images from slots 1 and 3.
        super(bindingComponent, root, 0,
                (Button) views[5],
                (Button) views[6],
                (EditText) views[4],
                (EditText) views[2],
                (ImageView) views[1],
                (ImageView) views[3]);
        dirtyFlags = -1L;

        this.rootLayout = (RelativeLayout) views[0];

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

    public boolean hasPendingBindings() {
        // Reads the flags under the same lock as the writers, so a call from another thread sees
        // the latest value.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override

    protected void executeBindings() {

        synchronized (this) {
            this.dirtyFlags = 0;
        }

    }

    private final RelativeLayout rootLayout;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
