/*
 * Binds the add sender / add beneficiary form. The static table gives seventeen view ids slots 1
 * to 17, mapBindings fills an eighteen-slot array from the inflated tree with the root at slot 0,
 * and the private constructor passes those views to BankAccountFormBinding in that class's
 * parameter order. That order differs from slot order: the root goes third, and slot 16, btnClear,
 * goes fourth. The root is then retagged with this binding and a rebind is requested; mDirtyFlags
 * is the only state, so a rebind just clears it.
 */
package com.lanbefen.allinoneapplication.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanbefen.allinoneapplication.R;

/**
 * Binds the add sender / add beneficiary layout (activity_add_beneficiary).
 */
public class MoneyTransferBeneficiaryBinding extends BankAccountFormBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts at -1, with all bits set. Field initializers run before the constructor body, so the
     * invalidateAll call in the constructor later replaces it with 1.
     */
    private long mDirtyFlags = -1L;
    static {
        sViewsWithIds.put(R.id.editSenderMobile, 1);
        sViewsWithIds.put(R.id.layoutSender, 2);
        sViewsWithIds.put(R.id.editSenderName, 3);
        sViewsWithIds.put(R.id.beneficiaryOnlyLayout, 4);
        sViewsWithIds.put(R.id.editBenifName, 5);
        sViewsWithIds.put(R.id.editAccNo, 6);
        sViewsWithIds.put(R.id.btnVerify, 7);
        sViewsWithIds.put(R.id.editBankName, 8);
        sViewsWithIds.put(R.id.editIFSC, 9);
        sViewsWithIds.put(R.id.layoutDetail, 10);
        sViewsWithIds.put(R.id.editAccountHolder, 11);
        sViewsWithIds.put(R.id.txtBranchName, 12);
        sViewsWithIds.put(R.id.txtCity, 13);
        sViewsWithIds.put(R.id.txtState, 14);
        sViewsWithIds.put(R.id.loadingView, 15);
        sViewsWithIds.put(R.id.btnClear, 16);
        sViewsWithIds.put(R.id.btnAdd, 17);
    }

    public MoneyTransferBeneficiaryBinding(DataBindingComponent bindingComponent, View root) {
        // Eighteen covers slot 0 plus the seventeen mapped ids, so slot 17, btnAdd, is the last
        // index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private MoneyTransferBeneficiaryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[2]
            , (LinearLayout) bindings[10]
            , (LinearLayout) bindings[0]
            , (Button) bindings[16]
            , (Button) bindings[17]
            , (EditText) bindings[6]
            , (AutoCompleteTextView) bindings[8]
            , (EditText) bindings[5]
            , (EditText) bindings[9]
            , (EditText) bindings[3]
            , (EditText) bindings[11]
            , (TextView) bindings[12]
            , (TextView) bindings[13]
            , (TextView) bindings[14]
            , (LinearLayout) bindings[4]
            , (Button) bindings[7]
            , (EditText) bindings[1]
            , (ProgressBar) bindings[15]
            );
        // Clearing the layoutRoot tag and then calling setRootTag leaves the root view tagged with
        // this binding.
        this.layoutRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value, -1 or 1, means a rebind is still pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No views depend on variables, so executing a rebind only marks it done.
            mDirtyFlags = 0x0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts every variable id and ignores the value.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so a change is never reported as needing a rebind.
        return false;
    }
}
