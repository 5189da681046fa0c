package com.lanbefen.model;

/**
 * One DTH add-on pack, with the same fields as a mobile plan.
 */
public class AddOnPack extends MobilePlan {
}
