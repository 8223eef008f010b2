// Compile-only stand-in for a shrunk Firebase Analytics class; no job reaches it.
package com.google.android.gms.internal.measurement;

import java.util.Map;

public class zzad {
    public zzad(String name, long timestamp, Map params) {
    }

    public String zzb() {
        return null;
    }
}
