/*
 * Concrete binding for a collect-cash form. mapBindings fills a five-slot array whose root and
 * four id-mapped views all go to CollectCashLayoutBinding's public fields. No variables or
 * observable fields are bound; dirtyFlags alone tracks whether a rebind is pending. invalidateAll
 * sets it and schedules executeBindings, which clears it.
 */
package com.lanbefen.allinoneapplication.binding;

import android.view.View;

public class CollectCashFormBinding extends CollectCashLayoutBinding {
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

  static {
    // Ids take slots 1 to 4 because slot 0 is the root. Slot 1, editMemberId, must be an
    // AutoCompleteTextView for the cast below.
    sViewsWithIds.put(com.lanbefen.allinoneapplication.R.id.editMemberId, 1);
    sViewsWithIds.put(com.lanbefen.allinoneapplication.R.id.editAmonut, 2);
    sViewsWithIds.put(com.lanbefen.allinoneapplication.R.id.editRemark, 3);
    sViewsWithIds.put(com.lanbefen.allinoneapplication.R.id.btnCollectCash, 4);
  }

  private long dirtyFlags = -1;

  public CollectCashFormBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // Five slots: four ids plus the root.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private CollectCashFormBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow CollectCashLayoutBinding's order: root (slot 0), button (4), amount field
    // (2), member id field (1) and remark field (3).
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[0]
        , (android.widget.Button) bindings[4]
        , (android.widget.EditText) bindings[2]
        , (android.widget.AutoCompleteTextView) bindings[1]
        , (android.widget.EditText) bindings[3]
        );
    // rootLayout was set from bindings[0] by the super call, so its tag can be cleared here.
    this.rootLayout.setTag(null);

    setRootTag(root);
    // rebind dirty flags
    invalidateAll();
  }
  @Override
  protected void executeBindings() {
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
   * Called at the end of construction, so a fresh binding reports pending bindings until its first
   * rebind.
   */
  public void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 0x1L;
    }
    requestRebind();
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
