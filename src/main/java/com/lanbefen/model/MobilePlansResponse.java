/*
 * Gson target for the mobile plans reply: each field is one category list, read by the getter of
 * the same name. A category missing from the reply leaves its list null, not empty.
 */
package com.lanbefen.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Mobile plans by category, one list per plan tab.
 */
public class MobilePlansResponse {
    private List<MobilePlan> full;
    private List<MobilePlan> topup;
    /**
     * A Java field cannot be named 2g, so SerializedName maps the JSON key to plans2g; get2g
     * returns it.
     */
    @SerializedName("2g")
    private List<MobilePlan> plans2g;
    /**
     * Same mapping for the 3g key.
     */
    @SerializedName("3g")
    private List<MobilePlan> plans3g;
    private List<MobilePlan> sms;
    /**
     * Without SerializedName, this key must appear exactly as rateCutter unless a naming policy is
     * set.
     */
    private List<MobilePlan> rateCutter;
    private List<MobilePlan> roaming;
    private List<MobilePlan> combo;
    private List<MobilePlan> frc;

    public List<MobilePlan> getFull() {
        return full;
    }

    public List<MobilePlan> getTopup() {
        return topup;
    }

    public List<MobilePlan> get2g() {
        return plans2g;
    }

    public List<MobilePlan> get3g() {
        return plans3g;
    }

    public List<MobilePlan> getSms() {
        return sms;
    }

    public List<MobilePlan> getRateCutter() {
        return rateCutter;
    }

    public List<MobilePlan> getRoaming() {
        return roaming;
    }

    public List<MobilePlan> getCombo() {
        return combo;
    }

    public List<MobilePlan> getFrc() {
        return frc;
    }
}
