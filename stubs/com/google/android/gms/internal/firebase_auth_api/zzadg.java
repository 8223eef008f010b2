// Compile-only stand-in for a shrunk Firebase Auth class; no job reaches it.
package com.google.android.gms.internal.firebase_auth_api;

public class zzadg {
    public static boolean zzc(Exception exception) {
        return false;
    }

    public static boolean zzd(Exception exception) {
        return false;
    }
}
