/*
 * Abstract binding base that exposes a clear-history TextView, the root LinearLayout and a history
 * RecyclerView as public final fields.
 */
package com.lanbefen.allinoneapplication.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class HistoryListBinding extends ViewDataBinding {
  public final TextView clearHistoryButton;

  public final LinearLayout rootLayout;

  public final RecyclerView historyList;

  /**
   * Each view is stored as passed. ClearHistoryBinding passes slots 1, 0 and 2 of its mapBindings
   * array.
   */
  protected HistoryListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView clearHistoryButton, LinearLayout rootLayout, RecyclerView historyList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clearHistoryButton = clearHistoryButton;
    this.rootLayout = rootLayout;
    this.historyList = historyList;
  }
}
