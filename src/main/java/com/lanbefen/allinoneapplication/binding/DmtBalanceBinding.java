/*
 * Concrete binding for a balance screen with a refresh image, a list and two balance texts.
 * mapBindings fills a five-slot array; four views go to BalanceListBinding's public fields, and
 * the root LinearLayout is kept privately. No variables are bound, so dirtyFlags only records that
 * a rebind is pending, between invalidateAll and executeBindings.
 */
package com.lanbefen.allinoneapplication.binding;

import android.view.View;

public class DmtBalanceBinding extends BalanceListBinding {
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

  static {
    // Ids use slots 1 to 4, with slot 0 left for the root; imageRefresh at 3 becomes refreshImage.
    sViewsWithIds.put(com.lanbefen.allinoneapplication.R.id.txtBalance, 1);
    sViewsWithIds.put(com.lanbefen.allinoneapplication.R.id.txtDMTBalance, 2);
    sViewsWithIds.put(com.lanbefen.allinoneapplication.R.id.imageRefresh, 3);
    sViewsWithIds.put(com.lanbefen.allinoneapplication.R.id.listView, 4);
  }

  // views
  private final android.widget.LinearLayout rootLayout;

  /**
   * This is 0 during super(...), -1 after the initializers run, and 1 after the constructor's
   * invalidateAll.
   */
  private long dirtyFlags = -1;

  public DmtBalanceBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private DmtBalanceBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Order matches BalanceListBinding: refresh image (3), list (4), balance text (1) and DMT
    // balance text (2).
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[3]
        , (androidx.recyclerview.widget.RecyclerView) bindings[4]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        );
    // This rootLayout is private to this class; BalanceListBinding declares no root field.
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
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
    // The check runs under the lock that invalidateAll and executeBindings also take, so it reads
    // their latest write.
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
