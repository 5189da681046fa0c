/*
 * Binds a recharge layout with sixteen tagged views. The static map gives each view id a slot from
 * 1 to 16, mapBindings fills a seventeen-slot array from the root, and the private constructor
 * casts each slot and passes it to AbstractRechargeBinding. dirtyFlags is guarded by the instance
 * lock. invalidateAll sets it to 1 before requesting a rebind, and executeBindings clears it
 * without updating any view.
 */
package com.lanbefen.allinoneapplication.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lanbefen.allinoneapplication.R;

public class RechargeBinding2 extends AbstractRechargeBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    private static final SparseIntArray viewsWithIds;

    static {
        includedLayouts = null;
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.imgOperator, 1);
        viewsWithIds.put(R.id.textOperatorName, 2);
        viewsWithIds.put(R.id.editNumber, 3);
        viewsWithIds.put(R.id.phnBook, 4);
        viewsWithIds.put(R.id.spOperator, 5);
        // Slots 6 and 7 carry the two amount inputs and become editAmount and editConfirmAmount in
        // the superclass.
        viewsWithIds.put(R.id.editAmonut, 6);
        viewsWithIds.put(R.id.editConfirmAmonut, 7);
        viewsWithIds.put(R.id.layoutPlanDesc, 8);
        viewsWithIds.put(R.id.txtPlanDesc, 9);
        viewsWithIds.put(R.id.btnViewPlan, 10);
        viewsWithIds.put(R.id.btnMyInfo, 11);
        viewsWithIds.put(R.id.btnLastfive, 12);
        viewsWithIds.put(R.id.btnLast10, 13);
        viewsWithIds.put(R.id.btnRecharge, 14);
        viewsWithIds.put(R.id.swipeRefresh, 15);
        viewsWithIds.put(R.id.listViewInPrepaid, 16);
    }

    private long dirtyFlags;

    public RechargeBinding2(DataBindingComponent bindingComponent, View root) {
        // 17 is the highest slot, 16, plus one for the root in slot 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, includedLayouts, viewsWithIds));
    }

    private RechargeBinding2(DataBindingComponent bindingComponent, View root, Object[] views) {
        // The superclass takes buttons first, so slots 13, 12, 11, 14 and 10 fill btnLast10,
        // btnLastfive, btnMyInfo, btnRecharge and btnViewPlan; the phnBook image from slot 4 and
        // the swipe refresh layout from slot 15 sit between the recycler view and the labels.
        super(bindingComponent, root, 0,
                (Button) views[13],
                (Button) views[12],
                (Button) views[11],
                (Button) views[14],
                (Button) views[10],
                (EditText) views[6],
                (EditText) views[7],
                (EditText) views[3],
                (ImageView) views[1],
                (LinearLayout) views[8],
                (RecyclerView) views[16],
                (ImageView) views[4],
                (Spinner) views[5],
                (SwipeRefreshLayout) views[15],
                (TextView) views[2],
                (TextView) views[9]);
        dirtyFlags = -1L;

        this.rootLayout = (LinearLayout) views[0];

        this.rootLayout.setTag(null);
        setRootTag(root);
        // Scheduling the first bind here marks the binding pending until executeBindings runs.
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
