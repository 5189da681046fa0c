/*
 * Binds a transaction receipt layout to ReportReceiptBinding. Fifteen ids map to slots 2 to 16,
 * and mapBindings fills a 17-slot array. The private constructor passes sixteen views from slots 1
 * to 16 in the base-class parameter order and keeps slot 0 as the root LinearLayout. A dirtyFlags
 * value under the object lock tracks pending work from invalidateAll until executeBindings clears
 * it; no data is bound.
 */
package com.lanbefen.allinoneapplication.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanbefen.allinoneapplication.R;

public class TransactionReceiptBindingImpl extends ReportReceiptBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    @NonNull
    private final LinearLayout rootLayout;
    /**
     * -1 sets every bit, so hasPendingBindings() is true until executeBindings() runs.
     */
    private long dirtyFlags = -1;

    static {

        includedLayouts = null;
        // Numbering starts at 2 because slot 0 is the root, and slot 1, passed to the base class
        // as its third view, is not among these ids.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.btnSavePdf, 2);
        viewsWithIds.put(R.id.PdfLayout, 3);
        viewsWithIds.put(R.id.txtTransferType, 4);
        viewsWithIds.put(R.id.txtPayDate, 5);
        viewsWithIds.put(R.id.txtShopName, 6);
        viewsWithIds.put(R.id.txtRetailerNumber, 7);
        viewsWithIds.put(R.id.txtSenderName, 8);
        viewsWithIds.put(R.id.txtSenderMobileNumber, 9);
        viewsWithIds.put(R.id.txtBeneficiaryName, 10);
        viewsWithIds.put(R.id.txtAccountNumber, 11);
        viewsWithIds.put(R.id.txtBankName, 12);
        viewsWithIds.put(R.id.txtOriginalAmount, 13);
        viewsWithIds.put(R.id.txtTransactionID, 14);
        viewsWithIds.put(R.id.txtStatus, 15);
        viewsWithIds.put(R.id.txtTransactionAmount, 16);

    }

    public TransactionReceiptBindingImpl(@Nullable final DataBindingComponent bindingComponent,
            @NonNull final View root) {
        // 17 is one past the highest slot, 16.
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 17, includedLayouts, viewsWithIds));
    }

    private TransactionReceiptBindingImpl(@Nullable final DataBindingComponent bindingComponent,
            @NonNull final View root, @NonNull final Object[] bindings) {
        // The first two arguments are slot 3, R.id.PdfLayout, and slot 2, R.id.btnSavePdf. The
        // text views follow in base-class order; for example, slot 11, R.id.txtAccountNumber,
        // comes before slot 12, R.id.txtBankName.
        super(bindingComponent, root, 0
                // 0
                , (LinearLayout) bindings[3]
                // 1
                , (Button) bindings[2]
                // 2
                , (LinearLayout) bindings[1]
                // 3
                , (TextView) bindings[11]
                // 4
                , (TextView) bindings[12]
                // 5
                , (TextView) bindings[10]
                // 6
                , (TextView) bindings[13]
                // 7
                , (TextView) bindings[5]
                // 8
                , (TextView) bindings[7]
                // 9
                , (TextView) bindings[9]
                // 10
                , (TextView) bindings[8]
                // 11
                , (TextView) bindings[6]
                // 12
                , (TextView) bindings[15]
                // 13
                , (TextView) bindings[16]
                // 14
                , (TextView) bindings[14]
                // 15
                , (TextView) bindings[4]
        );

        // Clears the tag on the base class's pdfLayout view, as is done for the root below.
        this.pdfLayout.setTag(null);

        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);

        this.setRootTag(root);

        // Requested last, once the tags are cleared and the root tag is set.
        this.invalidateAll();
    }

    /**
     * The flag is set under the lock before requestRebind() is called.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // checks if there are any dirty pending vars
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {

        synchronized (this) {
            // Resets the flag, so hasPendingBindings returns false until invalidateAll runs again.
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
