/*
 * Concrete binding for a date-range list screen. mapBindings fills a five-slot array, and the
 * root, a show button, a RecyclerView and two date TextViews go to the AbstractPlanListBinding
 * constructor. dirtyFlags is the only local state: invalidateAll in the constructor sets it, and
 * executeBindings clears it without updating any view.
 */
package com.lanbefen.allinoneapplication.binding;

import android.view.View;

public class DateRangeListBinding extends AbstractPlanListBinding {
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

  static {
    // Slot 0 is the root, so these four ids use slots 1 to 4.
    sViewsWithIds.put(com.lanbefen.allinoneapplication.R.id.txtFromDate, 1);
    sViewsWithIds.put(com.lanbefen.allinoneapplication.R.id.txtToDate, 2);
    sViewsWithIds.put(com.lanbefen.allinoneapplication.R.id.btnShow, 3);
    sViewsWithIds.put(com.lanbefen.allinoneapplication.R.id.listView, 4);
  }

  private long dirtyFlags = -1;

  public DateRangeListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // Five slots: four ids plus the root.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private DateRangeListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Argument order is root, show button (slot 3), list (slot 4), then the to-date text (slot 2)
    // before the from-date text (slot 1).
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[0]
        , (android.widget.Button) bindings[3]
        , (androidx.recyclerview.widget.RecyclerView) bindings[4]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[1]
        );
    // The root was stored in the inherited rootLayout by the super call.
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
   * Setting the flag to 1 before requestRebind makes hasPendingBindings true until the scheduled
   * executeBindings clears it.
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
