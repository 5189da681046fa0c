/*
 * Holds the eight prepaid operator entries as final LinearLayout fields, each set once in the
 * constructor. The img* parameter names come from the layout ids, but each view passed in is a row
 * container, not an image.
 */
package com.lanbefen.allinoneapplication.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

/**
 * Base for the prepaid operator list, under the names recharge.dth.OperatorSelectFragment reads.
 * Each operator is exposed as its LinearLayout item.
 */
public abstract class OperatorSelectBinding extends ViewDataBinding {
  public final LinearLayout btnAirtel;

  public final LinearLayout btnBsnlNormal;

  public final LinearLayout btnBsnlSpecial;

  public final LinearLayout btnDocomo;

  public final LinearLayout btnDocomoSpecial;

  public final LinearLayout btnIdea;

  public final LinearLayout btnJio;

  public final LinearLayout btnVodafone;

  /**
   * All eight parameters are LinearLayouts, so a subclass that passes them out of order still
   * compiles. PrepaidOperatorsBinding reorders its slots to fit; for example, slot 6,
   * imgBSNLNormalPrepaid, is passed second.
   */
  protected OperatorSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout imgAirtelPrepaid, LinearLayout imgBSNLNormalPrepaid,
      LinearLayout imgBSNLSpecialPrepaid, LinearLayout imgDocomoPrepaid,
      LinearLayout imgDocomoSpecialPrepaid, LinearLayout imgIdeaPrepaid, LinearLayout imgJioPrepaid,
      LinearLayout imgVodafonePrepaid) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAirtel = imgAirtelPrepaid;
    this.btnBsnlNormal = imgBSNLNormalPrepaid;
    this.btnBsnlSpecial = imgBSNLSpecialPrepaid;
    this.btnDocomo = imgDocomoPrepaid;
    this.btnDocomoSpecial = imgDocomoSpecialPrepaid;
    this.btnIdea = imgIdeaPrepaid;
    this.btnJio = imgJioPrepaid;
    this.btnVodafone = imgVodafonePrepaid;
  }
}
