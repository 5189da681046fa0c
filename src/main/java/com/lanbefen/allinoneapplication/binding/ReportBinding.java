/*
 * Binds a report layout by giving seven view ids slots 1 to 7, letting mapBindings fill an
 * eight-slot array from the root view, and passing the cast views to AbstractReportBinding. The
 * lock-guarded dirtyFlags stays 1 from invalidateAll until executeBindings sets it to 0.
 * setVariable stores nothing and onFieldChange returns false, so neither changes the flags.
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

public class ReportBinding extends AbstractReportBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    private static final SparseIntArray viewsWithIds;

    static {
        includedLayouts = null;
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.txtFromDate, 1);
        viewsWithIds.put(R.id.txtToDate, 2);
        viewsWithIds.put(R.id.spType, 3);
        viewsWithIds.put(R.id.btnShow, 4);
        viewsWithIds.put(R.id.imgDataNotFound, 5);
        viewsWithIds.put(R.id.layoutListView, 6);
        viewsWithIds.put(R.id.listView, 7);
    }

    private long dirtyFlags;

    public ReportBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, includedLayouts, viewsWithIds));
    }

    private ReportBinding(DataBindingComponent bindingComponent, View root, Object[] views) {
        // Slot 4 is passed first because the superclass lists the button before the image, layout,
        // recycler view and spinner from slots 5, 6, 7 and 3; the two date labels from slots 1 and
        // 2 come last.
        super(bindingComponent, root, 0,
                (Button) views[4],
                (ImageView) views[5],
                (LinearLayout) views[6],
                (RecyclerView) views[7],
                (Spinner) views[3],
                (TextView) views[1],
                (TextView) views[2]);
        dirtyFlags = -1L;

        this.rootLayout = (LinearLayout) views[0];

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
        synchronized (this) {
            // Any nonzero value counts as pending, including the -1L the constructor sets before
            // invalidateAll.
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

    private final LinearLayout rootLayout;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
