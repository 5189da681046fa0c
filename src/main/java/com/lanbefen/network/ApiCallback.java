package com.lanbefen.network;

/**
 * Marks a presenter that RequestDispatcher answers; the replies arrive through the dispatcher's
 * service fields.
 */
public interface ApiCallback {
}
