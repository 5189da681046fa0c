/*
 * Binds a money request form that adds bank details. Ten view ids get slots 1 to 10, mapBindings
 * fills an eleven-slot array from the root, and the private constructor passes the cast views to
 * AbstractRequestMoneyDetailsBinding, which stores slot 0 as rootLayout. dirtyFlags, guarded by
 * the instance lock, is set to 1 by invalidateAll before a rebind is requested. executeBindings
 * resets it to 0, and that reset is the whole of each bind here.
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

public class RequestMoneyDetailsBinding extends AbstractRequestMoneyDetailsBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    private static final SparseIntArray viewsWithIds;

    static {
        includedLayouts = null;
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.txtRequestTo, 1);
        viewsWithIds.put(R.id.editAmonut, 2);
        viewsWithIds.put(R.id.spRequestBalanceType, 3);
        viewsWithIds.put(R.id.spPayMode, 4);
        // Slot 5 is cast to Spinner in the constructor, so the view with this id must be a
        // Spinner.
        viewsWithIds.put(R.id.editBankName, 5);
        viewsWithIds.put(R.id.layoutBankDetails, 6);
        viewsWithIds.put(R.id.txtBankDetails, 7);
        viewsWithIds.put(R.id.editUTRNumber, 8);
        viewsWithIds.put(R.id.editRemark, 9);
        viewsWithIds.put(R.id.btnRequest, 10);
    }

    private long dirtyFlags;

    public RequestMoneyDetailsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, includedLayouts, viewsWithIds));
    }

    private RequestMoneyDetailsBinding(DataBindingComponent bindingComponent, View root, Object[] views) {
        // Slot 0 goes first and is kept as the inherited rootLayout; slots 4 and 3 fill the pay
        // mode and balance type spinners in that order, and slot 7 is cast to EditText.
        super(bindingComponent, root, 0,
                (LinearLayout) views[0],
                (Button) views[10],
                (EditText) views[2],
                (Spinner) views[5],
                (EditText) views[9],
                (EditText) views[8],
                (LinearLayout) views[6],
                (Spinner) views[4],
                (Spinner) views[3],
                (EditText) views[7],
                (TextView) views[1]);
        dirtyFlags = -1L;
        // Works only because the superclass constructor, which has already run, assigned
        // rootLayout from slot 0.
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
