// Compile-only stand-in for a shrunk Firebase Analytics class; no job reaches it.
package com.google.android.gms.internal.measurement;

public class zzfr {
    public static class zzd {
        public int zza() {
            return 0;
        }
    }
}
