/*
 * Concrete binding for a large transfer form with sender and receiver sections, amount and remark
 * fields, a member id search and a downline list. mapBindings fills a 27-slot array; 26 id-mapped
 * views go to the AbstractPlanFormBinding constructor, and the root LinearLayout is kept
 * privately. No variables or observable fields are bound, so nothing is written to the views.
 * dirtyFlags alone records a pending rebind: invalidateAll sets it at the end of construction,
 * executeBindings clears it, and hasPendingBindings reads it.
 */
package com.lanbefen.allinoneapplication.binding;

import android.view.View;

public class TransferFormBinding extends AbstractPlanFormBinding {
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Ids take slots 1 to 26 with the root at 0; each slot number is also the bindings index cast
   * below, so changing one entry means changing its cast too.
   */
  private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

  static {
    sViewsWithIds.put(com.lanbefen.allinoneapplication.R.id.spType, 1);
    sViewsWithIds.put(com.lanbefen.allinoneapplication.R.id.layoutSenderDetails, 2);
    sViewsWithIds.put(com.lanbefen.allinoneapplication.R.id.imgSenderDetailsArrow, 3);
    sViewsWithIds.put(com.lanbefen.allinoneapplication.R.id.layoutSenderView, 4);
    sViewsWithIds.put(com.lanbefen.allinoneapplication.R.id.txtSenderName, 5);
    sViewsWithIds.put(com.lanbefen.allinoneapplication.R.id.txtSenderOpeningBalance, 6);
    sViewsWithIds.put(com.lanbefen.allinoneapplication.R.id.editMemberId, 7);
    sViewsWithIds.put(com.lanbefen.allinoneapplication.R.id.layoutReceiverDetails, 8);
    sViewsWithIds.put(com.lanbefen.allinoneapplication.R.id.imgReceiverDetailsArrow, 9);
    sViewsWithIds.put(com.lanbefen.allinoneapplication.R.id.layoutReceiverView, 10);
    sViewsWithIds.put(com.lanbefen.allinoneapplication.R.id.txtReceiverName, 11);
    sViewsWithIds.put(com.lanbefen.allinoneapplication.R.id.txtReceiverOpeningBalance, 12);
    sViewsWithIds.put(com.lanbefen.allinoneapplication.R.id.txtReceiverOSAmount, 13);
    sViewsWithIds.put(com.lanbefen.allinoneapplication.R.id.editAmount, 14);
    sViewsWithIds.put(com.lanbefen.allinoneapplication.R.id.txtBalanceTxAmountInWords, 15);
    sViewsWithIds.put(com.lanbefen.allinoneapplication.R.id.editConfirmAmount, 16);
    sViewsWithIds.put(com.lanbefen.allinoneapplication.R.id.txtSenderClosingBalance, 17);
    sViewsWithIds.put(com.lanbefen.allinoneapplication.R.id.editBalanceTxRemark, 18);
    sViewsWithIds.put(com.lanbefen.allinoneapplication.R.id.editCashCollectedAmount, 19);
    sViewsWithIds.put(com.lanbefen.allinoneapplication.R.id.txtCashCollectedAmountInWords, 20);
    sViewsWithIds.put(com.lanbefen.allinoneapplication.R.id.editCashCollectionRemark, 21);
    sViewsWithIds.put(com.lanbefen.allinoneapplication.R.id.btnTransfer, 22);
    sViewsWithIds.put(com.lanbefen.allinoneapplication.R.id.imgDataNotFound, 23);
    sViewsWithIds.put(com.lanbefen.allinoneapplication.R.id.layoutDownLineSearch, 24);
    sViewsWithIds.put(com.lanbefen.allinoneapplication.R.id.editSearch, 25);
    sViewsWithIds.put(com.lanbefen.allinoneapplication.R.id.listView, 26);
  }

  // views
  private final android.widget.LinearLayout rootLayout;

  /**
   * Starts at 0 during super(...), becomes -1 once the initializers run, and is 1 after the
   * constructor's invalidateAll.
   */
  private long dirtyFlags = -1;

  public TransferFormBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // 27 slots: 26 ids plus the root at index 0.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
  }

  private TransferFormBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments run in ASCII order of their id names, with uppercase before lowercase: btnTransfer
    // (22), the edit fields (14, 18, 19, 21, 16, 7, 25), the images (23, 9, 3), the layouts (24,
    // 8, 10, 2, 4), listView (26), spType (1) and the texts; txtReceiverOSAmount (13) comes before
    // txtReceiverOpeningBalance (12). A widget type that does not match its cast throws
    // ClassCastException.
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[22]
        , (android.widget.EditText) bindings[14]
        , (android.widget.EditText) bindings[18]
        , (android.widget.EditText) bindings[19]
        , (android.widget.EditText) bindings[21]
        , (android.widget.EditText) bindings[16]
        , (android.widget.AutoCompleteTextView) bindings[7]
        , (android.widget.EditText) bindings[25]
        , (android.widget.ImageView) bindings[23]
        , (android.widget.ImageView) bindings[9]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.LinearLayout) bindings[24]
        , (android.widget.LinearLayout) bindings[8]
        , (android.widget.LinearLayout) bindings[10]
        , (android.widget.LinearLayout) bindings[2]
        , (android.widget.LinearLayout) bindings[4]
        , (androidx.recyclerview.widget.RecyclerView) bindings[26]
        , (android.widget.Spinner) bindings[1]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[20]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[17]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        );
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    // The root's tag is cleared, then setRootTag stores this binding on the root view for
    // DataBindingUtil.getBinding.
    this.rootLayout.setTag(null);

    setRootTag(root);
    // rebind dirty flags
    invalidateAll();
  }
  @Override
  protected void executeBindings() {
    // No view is updated, so resetting the flag completes the rebind.
    synchronized (this) {
      dirtyFlags = 0;
    }
  }
  @Override
  public boolean hasPendingBindings() {
    // True from construction until the first executeBindings, and after every later invalidateAll.
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }
  public void invalidateAll() {
    // Writing under the lock keeps this write from interleaving with the clear in executeBindings,
    // and requestRebind is called after the lock is released.
    synchronized (this) {
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Returns true for any variable id without storing it, since the layout binds no expressions.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
