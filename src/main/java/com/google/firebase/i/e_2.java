/*
 * Returns the Kotlin runtime version as a string, or null when Kotlin classes are missing at
 * runtime.
 */
package com.google.firebase.i;

public final class e_2 {
    public static String a() {
        try {
            return kotlin.KotlinVersion.CURRENT.toString();
        } catch (NoClassDefFoundError e) {
            return null;
        }
    }
}
