// Compile-only stand-in for a shrunk Play services ads identifier class; no job reaches it.
package com.google.android.gms.internal.ads_identifier;

public class zzi {
    public static void zza() {
    }

    public static void zzb(int tag) {
    }
}
