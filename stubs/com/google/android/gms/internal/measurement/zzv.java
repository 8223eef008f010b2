// Compile-only stand-in for a shrunk Firebase Analytics class (a log sink); no job reaches it.
package com.google.android.gms.internal.measurement;

import java.util.List;

public interface zzv {
    void zza(zzs level, String message, List list, boolean serviceLevel, boolean plainLevel);
}
