package com.lanbefen.model;

import java.util.List;

/**
 * DTH plans reply: add-on packs and plans on success, a message on failure.
 */
public class DthPlansResponse {
    private List<AddOnPack> addOnPacks;
    private List<DthPlan> plans;
    private String message;

    public List<AddOnPack> getAddOnPacks() {
        return addOnPacks;
    }

    public List<DthPlan> getPlans() {
        return plans;
    }

    public String getMessage() {
        return message;
    }
}
