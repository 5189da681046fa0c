/*
 * Exposes the operator logos of the selection screen as nineteen ImageView fields and the three
 * section containers as LinearLayout fields, all final and set once in the constructor. Prepaid
 * logos drop the plan type from their field name, so airtelOption holds imgAirtelPrepaid while
 * airtelPostpaidOption and airtelDthOption hold the other two Airtel plans. The three layouts hold
 * the prepaid, postpaid and DTH groups that their field names give.
 */
package com.lanbefen.allinoneapplication.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

/**
 * Base for the operator list with prepaid, DTH and postpaid sections, under the names
 * dashBoard.OperatorSelectFragment reads.
 */
public abstract class FragmentOperatorSelectBinding extends ViewDataBinding {
  public final ImageView airtelDthOption;

  public final ImageView airtelPostpaidOption;

  public final ImageView airtelOption;

  public final ImageView bsnlNormalOption;

  public final ImageView bsnlPostpaidOption;

  public final ImageView bsnlSpecialOption;

  public final ImageView bigTvOption;

  public final ImageView dishTvOption;

  public final ImageView docomoPostpaidOption;

  public final ImageView docomoOption;

  public final ImageView docomoSpecialOption;

  public final ImageView ideaPostpaidOption;

  public final ImageView ideaOption;

  public final ImageView jioOption;

  public final ImageView sunTvOption;

  public final ImageView tataSkyOption;

  public final ImageView videoconOption;

  public final ImageView vodafonePostpaidOption;

  public final ImageView vodafoneOption;

  public final LinearLayout dthLayout;

  public final LinearLayout postpaidLayout;

  public final LinearLayout prepaidLayout;

  /**
   * Takes nineteen ImageViews and then three LinearLayouts, ordered by id as character strings.
   * For example, imgBSNLNormalPrepaid comes before imgBigTvDTH because 'S' sorts before 'i'.
   * Neighbours share a type, so a subclass that passes views out of this order still compiles but
   * wires the wrong logo to a field.
   */
  protected FragmentOperatorSelectBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imgAirtelDTH, ImageView imgAirtelPostpaid,
      ImageView imgAirtelPrepaid, ImageView imgBSNLNormalPrepaid, ImageView imgBSNLPostpaid,
      ImageView imgBSNLSpecialPrepaid, ImageView imgBigTvDTH, ImageView imgDishTvDTH,
      ImageView imgDocomoPostpaid, ImageView imgDocomoPrepaid, ImageView imgDocomoSpecialPrepaid,
      ImageView imgIdeaPostpaid, ImageView imgIdeaPrepaid, ImageView imgJioPrepaid,
      ImageView imgSunTvDTH, ImageView imgTataSkyDTH, ImageView imgVideoconDTH,
      ImageView imgVodafonePostpaid, ImageView imgVodafonePrepaid, LinearLayout layoutDTHOperators,
      LinearLayout layoutPostpaidOperators, LinearLayout layoutPrepaidOperators) {
    // The ViewDataBinding constructor must run before the fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.airtelDthOption = imgAirtelDTH;
    this.airtelPostpaidOption = imgAirtelPostpaid;
    this.airtelOption = imgAirtelPrepaid;
    this.bsnlNormalOption = imgBSNLNormalPrepaid;
    this.bsnlPostpaidOption = imgBSNLPostpaid;
    this.bsnlSpecialOption = imgBSNLSpecialPrepaid;
    this.bigTvOption = imgBigTvDTH;
    this.dishTvOption = imgDishTvDTH;
    this.docomoPostpaidOption = imgDocomoPostpaid;
    this.docomoOption = imgDocomoPrepaid;
    this.docomoSpecialOption = imgDocomoSpecialPrepaid;
    this.ideaPostpaidOption = imgIdeaPostpaid;
    this.ideaOption = imgIdeaPrepaid;
    this.jioOption = imgJioPrepaid;
    this.sunTvOption = imgSunTvDTH;
    this.tataSkyOption = imgTataSkyDTH;
    this.videoconOption = imgVideoconDTH;
    this.vodafonePostpaidOption = imgVodafonePostpaid;
    this.vodafoneOption = imgVodafonePrepaid;
    this.dthLayout = layoutDTHOperators;
    this.postpaidLayout = layoutPostpaidOperators;
    this.prepaidLayout = layoutPrepaidOperators;
  }
}
