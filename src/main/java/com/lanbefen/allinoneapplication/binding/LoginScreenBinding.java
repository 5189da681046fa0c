/*
 * Concrete binding for a login screen layout with a logo, a data-not-found image and a list.
 * mapBindings fills a four-slot array; three views go to ImageListBinding, and the root
 * LinearLayout is kept privately. No variables or observable fields are bound. dirtyFlags, set by
 * invalidateAll and cleared by executeBindings, is the only state, and hasPendingBindings reads
 * it.
 */
package com.lanbefen.allinoneapplication.binding;

import android.view.View;

public class LoginScreenBinding extends ImageListBinding {
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

  static {
    // Ids take slots 1 to 3 because slot 0 is the root.
    sViewsWithIds.put(com.lanbefen.allinoneapplication.R.id.imgLoginLogo, 1);
    sViewsWithIds.put(com.lanbefen.allinoneapplication.R.id.imgDataNotFound, 2);
    sViewsWithIds.put(com.lanbefen.allinoneapplication.R.id.listView, 3);
  }

  // views
  private final android.widget.LinearLayout rootLayout;

  private long dirtyFlags = -1;

  public LoginScreenBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // Four slots: three ids plus the root.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private LoginScreenBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Order is data-not-found image (slot 2), logo image (slot 1), then the list (slot 3).
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        );
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    // The tag is cleared before setRootTag stores this binding on the root view.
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
   * Runs at the end of construction, so hasPendingBindings is true until the first
   * executeBindings.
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
