/*
 * Builds RechargeWalletBaseBinding from an inflated wallet layout. mapBindings collects the root
 * LinearLayout and fifteen marked views into a sixteen-slot array. The private constructor casts
 * each slot and passes it to the base in its parameter order. The base exposes the buttons, edit
 * fields and tab images as public fields, while this class keeps the root. Binding is only a flag
 * cycle: invalidateAll sets mDirtyFlags and schedules a rebind, executeBindings clears it, and no
 * view content changes.
 */
package com.lanbefen.allinoneapplication.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lanbefen.allinoneapplication.R;

public class RechargeWalletBinding extends RechargeWalletBaseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Slot numbers follow insertion order, 1 to 15, with 0 left for the root; for example,
     * tabMobile is slot 1 and listViewInPrepaid is slot 15.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.tabMobile, 1);
        sparseIntArray.put(R.id.tabDish, 2);
        sparseIntArray.put(R.id.tabDatacard, 3);
        sparseIntArray.put(R.id.txtBalance, 4);
        sparseIntArray.put(R.id.txtWalletBalance, 5);
        sparseIntArray.put(R.id.txtRechargeWallet, 6);
        sparseIntArray.put(R.id.txtEarning, 7);
        sparseIntArray.put(R.id.editNumber, 8);
        sparseIntArray.put(R.id.phnBook, 9);
        sparseIntArray.put(R.id.edtOperator, 10);
        sparseIntArray.put(R.id.editAmonut, 11);
        sparseIntArray.put(R.id.btnClear, 12);
        sparseIntArray.put(R.id.btnRecharge, 13);
        sparseIntArray.put(R.id.swipeRefresh, 14);
        sparseIntArray.put(R.id.listViewInPrepaid, 15);
    }

    private final LinearLayout mRootLayout;
    /**
     * Starting at -1 reports a pending rebind before the constructor's invalidateAll runs.
     */
    private long mDirtyFlags = -1;

    public RechargeWalletBinding(DataBindingComponent bindingComponent, View root) {
        // 16 is one root plus fifteen marked ids; adding an id to the table above means raising
        // this count.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private RechargeWalletBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts are chosen by slot: the Buttons are slots 12 and 13, and the three tabs are passed
        // as 3, 2, 1 to match the base's tabDatacard, tabDish, tabMobile order.
        super(bindingComponent, root, 0
                , (Button) bindings[12]
                , (Button) bindings[13]
                , (EditText) bindings[11]
                , (EditText) bindings[8]
                , (EditText) bindings[10]
                , (RecyclerView) bindings[15]
                , (ImageView) bindings[9]
                , (SwipeRefreshLayout) bindings[14]
                , (ImageView) bindings[3]
                , (ImageView) bindings[2]
                , (ImageView) bindings[1]
                , (TextView) bindings[4]
                , (TextView) bindings[7]
                , (TextView) bindings[6]
                , (TextView) bindings[5]
        );
        mRootLayout = (LinearLayout) bindings[0];
        // Clears the root tag, then setRootTag links this binding to root so it can be found from
        // the view.
        mRootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }


    public void invalidateAll() {
        synchronized (this) {
            // Written under the lock so a concurrent hasPendingBindings sees either the whole old
            // value or the whole new one.
            mDirtyFlags = 1;
        }
        // Scheduled after the flag is raised, so the pending state is visible before the rebind
        // runs.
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
        // Accepts any variable id and stores nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
