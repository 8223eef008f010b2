// Compile-only stand-in for the shrunk Play services argument checks; no job reaches it.
package com.google.android.gms.common.internal;

public class J_2 {
    public static void e(String value) {
    }

    public static void i(Object value) {
    }
}
