/*
 * Concrete binding for an operator selection layout of three LinearLayouts. mapBindings fills a
 * four-slot array, the three id-mapped layouts go to OperatorLayoutsBinding, and the root is kept
 * privately. No variables or observable fields are bound. invalidateAll sets dirtyFlags and
 * schedules executeBindings, which only clears it again.
 */
package com.lanbefen.allinoneapplication.binding;

import android.view.View;

public class OperatorSelectionBinding extends OperatorLayoutsBinding {
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

  static {
    // Slot 0 is the root, so these three ids use slots 1 to 3.
    sViewsWithIds.put(com.lanbefen.allinoneapplication.R.id.lytMsedclMaharashtra, 1);
    sViewsWithIds.put(com.lanbefen.allinoneapplication.R.id.lytAPDCLAassam, 2);
    sViewsWithIds.put(com.lanbefen.allinoneapplication.R.id.lytAPDCLRAPDRAassam, 3);
  }

  // views
  private final android.widget.LinearLayout rootLayout;

  private long dirtyFlags = -1;

  public OperatorSelectionBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // Four slots: three ids plus the root.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private OperatorSelectionBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The order differs from the id slots: slot 2 becomes apdclAssamLayout, slot 3
    // apdclRapdraLayout and slot 1 msedclMaharashtraLayout.
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[2]
        , (android.widget.LinearLayout) bindings[3]
        , (android.widget.LinearLayout) bindings[1]
        );
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    // Clearing the root's tag precedes setRootTag, which stores this binding on the root view.
    this.rootLayout.setTag(null);

    setRootTag(root);
    // rebind dirty flags
    invalidateAll();
  }
  @Override
  protected void executeBindings() {
    // Clearing under the lock pairs with the write in invalidateAll.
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
