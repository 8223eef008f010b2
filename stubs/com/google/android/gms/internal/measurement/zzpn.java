// Compile-only stand-in for a shrunk Firebase Analytics (measurement) class; no job reaches it.
package com.google.android.gms.internal.measurement;

public class zzpn {
    public static boolean zza() {
        return false;
    }
}
