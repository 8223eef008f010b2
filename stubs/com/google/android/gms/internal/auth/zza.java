// Compile-only stand-in for the auth service binder proxy base; no job reaches it.
package com.google.android.gms.internal.auth;

import android.os.Parcel;

public class zza {
    public Parcel zza() {
        return null;
    }

    public void zzc(int code, Parcel parcel) {
    }
}
