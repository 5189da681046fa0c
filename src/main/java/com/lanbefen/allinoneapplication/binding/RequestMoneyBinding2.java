/*
 * Binds a money request layout by mapping nine view ids to slots 1 to 9, having mapBindings fill a
 * ten-slot array from the root, and passing the cast views, root layout included, to
 * AbstractRequestMoneyBinding. After construction, invalidateAll sets the lock-guarded dirtyFlags
 * to 1 and asks for a rebind. executeBindings only clears the flags, so a bind changes no view.
 */
package com.lanbefen.allinoneapplication.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanbefen.allinoneapplication.R;

public class RequestMoneyBinding2 extends AbstractRequestMoneyBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    private static final SparseIntArray viewsWithIds;

    static {
        includedLayouts = null;
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.txtRequestTo, 1);
        viewsWithIds.put(R.id.editAmonut, 2);
        viewsWithIds.put(R.id.spRequestBalanceType, 3);
        viewsWithIds.put(R.id.spPayMode, 4);
        viewsWithIds.put(R.id.lytSpBankName, 5);
        viewsWithIds.put(R.id.spBankName, 6);
        viewsWithIds.put(R.id.editUTRNumber, 7);
        viewsWithIds.put(R.id.editRemark, 8);
        viewsWithIds.put(R.id.btnRequest, 9);
    }

    private long dirtyFlags;

    public RequestMoneyBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, includedLayouts, viewsWithIds));
    }

    private RequestMoneyBinding2(DataBindingComponent bindingComponent, View root, Object[] views) {
        // Slot 0, the root view, is the first argument; slot 5 goes in as a LinearLayout while
        // slot 6 is cast to Spinner, so the layout must use those widget types at those ids.
        super(bindingComponent, root, 0,
                (LinearLayout) views[0],
                (Button) views[9],
                (EditText) views[2],
                (EditText) views[8],
                (EditText) views[7],
                (LinearLayout) views[5],
                (Spinner) views[6],
                (Spinner) views[4],
                (Spinner) views[3],
                (TextView) views[1]);
        dirtyFlags = -1L;
        // This class declares no rootLayout, so the name resolves to a field inherited from
        // AbstractRequestMoneyBinding.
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
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing under the lock keeps hasPendingBindings on another thread from seeing a stale
        // nonzero value.
        synchronized (this) {
            this.dirtyFlags = 0;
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
