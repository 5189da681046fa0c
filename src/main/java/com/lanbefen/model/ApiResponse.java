package com.lanbefen.model;

import com.lanbefen.network.ResponseEnvelope;

/**
 * The service's envelope as most callers read it: the payload is the same Body, also sent as
 * Message or Data.
 */
public class ApiResponse extends ResponseEnvelope {

    public String getMessage() {
        return getBody();
    }

    public String getData() {
        return getBody();
    }
}
