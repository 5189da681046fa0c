/*
 * Concrete binding for a beneficiary transfer layout. mapBindings fills a ten-slot array from the
 * view tree; nine views go to the ActivityTransferBinding constructor, and the root LinearLayout
 * is kept in a private field. With no variables and zero observable fields, the only state is
 * dirtyFlags. invalidateAll sets it, executeBindings clears it without touching any view, and
 * hasPendingBindings reports whether it is nonzero.
 */
package com.lanbefen.allinoneapplication.binding;

import android.view.View;

public class BeneficiaryTransferBinding extends ActivityTransferBinding {
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Slot 0 is reserved for the root, so these ids take slots 1 to 9; edtAmount at 7, for example,
   * becomes the EditText argument.
   */
  private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

  static {
    sViewsWithIds.put(com.lanbefen.allinoneapplication.R.id.txtSenderName, 1);
    sViewsWithIds.put(com.lanbefen.allinoneapplication.R.id.txtBeneficiaryName, 2);
    sViewsWithIds.put(com.lanbefen.allinoneapplication.R.id.txtAccNumber, 3);
    sViewsWithIds.put(com.lanbefen.allinoneapplication.R.id.txtBankName, 4);
    sViewsWithIds.put(com.lanbefen.allinoneapplication.R.id.txtIFSCode, 5);
    sViewsWithIds.put(com.lanbefen.allinoneapplication.R.id.spAccountType, 6);
    sViewsWithIds.put(com.lanbefen.allinoneapplication.R.id.edtAmount, 7);
    sViewsWithIds.put(com.lanbefen.allinoneapplication.R.id.spTransType, 8);
    sViewsWithIds.put(com.lanbefen.allinoneapplication.R.id.btnTransfer, 9);
  }

  // views
  private final android.widget.LinearLayout rootLayout;

  /**
   * This starts at 0 while the superclass constructor runs, since initializers follow super(...).
   * It is then -1, and invalidateAll in the constructor body leaves it at 1.
   */
  private long dirtyFlags = -1;

  public BeneficiaryTransferBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // Ten slots cover the nine ids plus the root.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private BeneficiaryTransferBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The casts must match the widget types in the layout, or construction fails with
    // ClassCastException.
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[9]
        , (android.widget.EditText) bindings[7]
        , (android.widget.Spinner) bindings[6]
        , (android.widget.Spinner) bindings[8]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[1]
        );
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    // Clearing the root's tag comes first; setRootTag then attaches this binding to the root view.
    this.rootLayout.setTag(null);

    setRootTag(root);
    // rebind dirty flags
    invalidateAll();
  }
  @Override
  protected void executeBindings() {
    // Clearing the flag is the whole rebind, because no expressions are bound; after it,
    // hasPendingBindings returns false until invalidateAll runs again.
    synchronized (this) {
      dirtyFlags = 0;
    }
  }
  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }
  /**
   * The flag is written under the same lock that executeBindings and hasPendingBindings take, and
   * requestRebind is called after the lock is released.
   */
  public void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for every id and stores nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
