/*
 * Holds the six DTH operator items of the layout as LinearLayouts, so a screen can attach a click
 * listener to each operator. A concrete binding passes the views in.
 */
package com.lanbefen.allinoneapplication.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

/**
 * Base for the DTH operator list. Each operator is exposed as its LinearLayout item.
 */
public abstract class AbstractDthOperatorsBinding extends ViewDataBinding {
  public final LinearLayout airtelItem;

  public final LinearLayout bigTvItem;

  public final LinearLayout dishTvItem;

  public final LinearLayout sunTvItem;

  public final LinearLayout tataSkyItem;

  public final LinearLayout videoconItem;

  /**
   * Views arrive in the order of the layout's img* ids and are stored under the item names, for
   * example imgTataSkyDTH as tataSkyItem.
   */
  protected AbstractDthOperatorsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout imgAirtelDTH, LinearLayout imgBigTvDTH, LinearLayout imgDishTvDTH,
      LinearLayout imgSunTvDTH, LinearLayout imgTataSkyDTH, LinearLayout imgVideoconDTH) {
    // The count of observed local fields goes straight to ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
    this.airtelItem = imgAirtelDTH;
    this.bigTvItem = imgBigTvDTH;
    this.dishTvItem = imgDishTvDTH;
    this.sunTvItem = imgSunTvDTH;
    this.tataSkyItem = imgTataSkyDTH;
    this.videoconItem = imgVideoconDTH;
  }
}
