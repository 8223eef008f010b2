// Compile-only stand-in for a shrunk Firebase Analytics class; no job reaches it.
package com.google.android.gms.internal.measurement;

import java.util.List;

public class zzb {
    public boolean zza(zzad event) throws zzc {
        return false;
    }

    public boolean zzc() {
        return false;
    }

    public boolean zzd() {
        return false;
    }

    public Events zza() {
        return null;
    }

    public static class Events {
        public zzad zzb() {
            return null;
        }

        public List<zzad> zzc() {
            return null;
        }
    }
}
