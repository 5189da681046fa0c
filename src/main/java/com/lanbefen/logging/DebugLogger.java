/*
 * Writes debug logs; String.valueOf turns a null message into "null".
 */
package com.lanbefen.logging;

import android.util.Log;

public class DebugLogger {

    public void log(String tag, String message) {
        Log.d(tag, String.valueOf(message));
    }
}
