/*
 * Holds two public, mutable static int resource id values.
 */
package com.lanbefen.recharge;

/**
 * Resource id constants.
 */
public class ResourceIds {

  public static int firstResId = 2131230829;
  public static int secondResId = 2131230998;
}
