package com.google.firebase.i;

public final class e_2 {
    public static String a() {
        try {
            return f.e_2.f_4.toString();
        } catch (NoClassDefFoundError e) {
            // Returns null when the referenced class cannot be loaded at runtime.
            return null;
        }
    }
}
