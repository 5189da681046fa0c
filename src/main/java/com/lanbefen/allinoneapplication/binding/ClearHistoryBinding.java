/*
 * Concrete binding for a screen with a clear-history TextView and a list. mapBindings fills a
 * three-slot array, and all three views, including the root, are passed to HistoryListBinding,
 * which exposes them as public fields. dirtyFlags is the only local state: invalidateAll sets it,
 * executeBindings clears it, and no view is updated in between.
 */
package com.lanbefen.allinoneapplication.binding;

import android.view.View;

public class ClearHistoryBinding extends HistoryListBinding {
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

  static {
    sViewsWithIds.put(com.lanbefen.allinoneapplication.R.id.btnClearHistory, 1);
    sViewsWithIds.put(com.lanbefen.allinoneapplication.R.id.listView, 2);
  }

  private long dirtyFlags = -1;

  public ClearHistoryBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // Three slots: the root at 0, btnClearHistory at 1 and listView at 2.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ClearHistoryBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The argument order is the clear button, the root and then the list, matching
    // HistoryListBinding's constructor.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (android.widget.LinearLayout) bindings[0]
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        );
    // rootLayout is the inherited field, already set from bindings[0] by the super call above.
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
      // True from construction until the first executeBindings, and again after each
      // invalidateAll.
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }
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
