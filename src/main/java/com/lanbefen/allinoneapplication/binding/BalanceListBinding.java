/*
 * Abstract binding base that keeps a balance screen's refresh image, RecyclerView and two balance
 * TextViews in public final fields. A subclass constructor fills these fields once.
 */
package com.lanbefen.allinoneapplication.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class BalanceListBinding extends ViewDataBinding {
  public final ImageView refreshImage;

  public final RecyclerView balanceList;

  public final TextView balanceText;

  public final TextView dmtBalanceText;

  /**
   * The first three arguments go straight to ViewDataBinding, and each view is stored exactly as
   * passed in. DmtBalanceBinding passes slots 3, 4, 1 and 2 of its mapBindings array.
   */
  protected BalanceListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView refreshImage, RecyclerView balanceList, TextView balanceText,
      TextView dmtBalanceText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshImage = refreshImage;
    this.balanceList = balanceList;
    this.balanceText = balanceText;
    this.dmtBalanceText = dmtBalanceText;
  }
}
