/*
 * Concrete binding for a downline report screen. mapBindings fills a ten-slot array from the view
 * tree, and ten views, including the root, go to the DownLineReportBaseBinding constructor, which
 * keeps the root as rootLayout. No variables or observable fields are bound. dirtyFlags marks a
 * pending rebind from invalidateAll until executeBindings clears it, and hasPendingBindings
 * reports it.
 */
package com.lanbefen.allinoneapplication.binding;

import android.view.View;

public class DownLineReportBinding extends DownLineReportBaseBinding {
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

  static {
    // Nine ids take slots 1 to 9, with the root at 0; for example spType is 7, so bindings[7] is
    // cast to Spinner.
    sViewsWithIds.put(com.lanbefen.allinoneapplication.R.id.dateFieldBackground, 1);
    sViewsWithIds.put(com.lanbefen.allinoneapplication.R.id.txtFromDate, 2);
    sViewsWithIds.put(com.lanbefen.allinoneapplication.R.id.txtToDate, 3);
    sViewsWithIds.put(com.lanbefen.allinoneapplication.R.id.LayReceiveText, 4);
    sViewsWithIds.put(com.lanbefen.allinoneapplication.R.id.LaySenderText, 5);
    sViewsWithIds.put(com.lanbefen.allinoneapplication.R.id.LaySpinner, 6);
    sViewsWithIds.put(com.lanbefen.allinoneapplication.R.id.spType, 7);
    sViewsWithIds.put(com.lanbefen.allinoneapplication.R.id.btnShow, 8);
    sViewsWithIds.put(com.lanbefen.allinoneapplication.R.id.listv, 9);
  }

  /**
   * Field initializers run after super(...), so this is -1 only briefly before invalidateAll sets
   * it to 1.
   */
  private long dirtyFlags = -1;

  public DownLineReportBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // Ten slots: nine ids plus the root.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private DownLineReportBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow DownLineReportBaseBinding's parameter order: three LinearLayouts (4, 5, 6),
    // root (0), show button (8), date background (1), list (9), type spinner (7), from-date (2)
    // and to-date (3).
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.LinearLayout) bindings[5]
        , (android.widget.LinearLayout) bindings[6]
        , (android.widget.LinearLayout) bindings[0]
        , (android.widget.Button) bindings[8]
        , (android.widget.LinearLayout) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[9]
        , (android.widget.Spinner) bindings[7]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        );
    // rootLayout is the inherited field, set from bindings[0] in the super call.
    this.rootLayout.setTag(null);

    setRootTag(root);
    // rebind dirty flags
    invalidateAll();
  }
  @Override
  protected void executeBindings() {
    // No views are written here, so clearing the flag is the entire rebind.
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
    // Returns true for any id without storing a value.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
