/*
 * Anything that can be shown to signal work in progress.
 */
package com.lanbefen.loading;

public interface LoadingIndicator {

    void show();
}
