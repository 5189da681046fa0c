/*
 * Gson model holding a Status string and a body read from the Body, Message or Data key, whichever
 * the JSON carries.
 */
package com.lanbefen.network;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ResponseEnvelope {

    @Expose
    @SerializedName(value = "Body", alternate = {"Message", "Data"})
    private String body;


    @Expose
    @SerializedName("Status")
    private String status;

    public String getBody() {
        return body;
    }

    public String getStatus() {
        return status;
    }
}
