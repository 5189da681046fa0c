package com.lanbefen.activation;

import com.google.gson.annotations.SerializedName;

/**
 * One entry of the SelectStates reply. The form shows its name and sends its id.
 */
public class StateItem {
    @SerializedName("StateID")
    private Integer id;
    @SerializedName("StateName")
    private String name;

    public Integer getId() {
        return id;
    }

    @Override
    public String toString() {
        return name;
    }
}
