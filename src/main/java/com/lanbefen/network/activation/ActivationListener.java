/*
 * Callbacks for an activation request: success with the body, error, or not found.
 */
package com.lanbefen.network.activation;

public interface ActivationListener {
    void onSuccess(String string);
    void onError(String error);
    void onNotFound();
}
