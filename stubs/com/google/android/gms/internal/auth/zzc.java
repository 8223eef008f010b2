// Compile-only stand-in for the auth service parcel helpers; no job reaches it.
package com.google.android.gms.internal.auth;

import android.os.Parcel;
import android.os.Parcelable;

public class zzc {
    public static void zzc(Parcel parcel, boolean value) {
    }

    public static void zzd(Parcel parcel, Parcelable value) {
    }

    public static void zze(Parcel parcel, Object callback) {
    }
}
