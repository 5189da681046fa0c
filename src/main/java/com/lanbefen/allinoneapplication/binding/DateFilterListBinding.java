/*
 * Binds a list screen with two date TextViews, a Spinner, a Button, an ImageView, a RecyclerView
 * and two LinearLayouts onto RecyclerScreenBaseBinding. The public constructor calls mapBindings
 * to collect the root and eight marked views into a nine-slot array. The private constructor then
 * passes those views to the superclass in that class's parameter order. No data is ever written to
 * the views: mDirtyFlags only records whether a rebind was asked for, set by invalidateAll and
 * cleared by executeBindings.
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

public class DateFilterListBinding extends RecyclerScreenBaseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps each marked view id to its slot in the array mapBindings returns; slot 0 is kept for
     * the root, so the ids run 1 to 8 and the size passed below is 9.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.txtFromDate, 1);
        sparseIntArray.put(R.id.txtToDate, 2);
        sparseIntArray.put(R.id.LaySpinner, 3);
        sparseIntArray.put(R.id.spType, 4);
        sparseIntArray.put(R.id.btnShow, 5);
        sparseIntArray.put(R.id.imgDataNotFound, 6);
        sparseIntArray.put(R.id.layoutListView, 7);
        sparseIntArray.put(R.id.listView, 8);
    }

    private final LinearLayout mRootLayout;
    /**
     * Any nonzero value reads as pending in hasPendingBindings; invalidateAll writes 1 and
     * executeBindings writes 0.
     */
    private long mDirtyFlags = -1;

    public DateFilterListBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private DateFilterListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts pick slots by index, not by table order: slot 3 (LaySpinner) goes first and slots
        // 1 and 2, the date fields, go last, so changing the id table means changing these indexes
        // too.
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[3]
                , (Button) bindings[5]
                , (ImageView) bindings[6]
                , (LinearLayout) bindings[7]
                , (RecyclerView) bindings[8]
                , (Spinner) bindings[4]
                , (TextView) bindings[1]
                , (TextView) bindings[2]
        );
        mRootLayout = (LinearLayout) bindings[0];
        // Clears the root view's tag, then setRootTag ties this binding to root so it can be
        // looked up from the view.
        mRootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }


    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        // The flag is raised under the lock before the rebind is scheduled, so hasPendingBindings
        // already reports true when the scheduled pass runs.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reads under the same lock the writers use, since Java does not make a plain long
            // read atomic.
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
