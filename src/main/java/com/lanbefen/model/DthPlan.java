package com.lanbefen.model;

/**
 * One DTH plan, with the same fields as a mobile plan.
 */
public class DthPlan extends MobilePlan {
}
