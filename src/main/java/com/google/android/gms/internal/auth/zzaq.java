/*
 * Parcelable value holding a version number and a string token. writeToParcel emits a header,
 * field 1 as a 4-byte int, and field 2 as the string, then calls finishHeader with the header's
 * start position. zzar reads those same field ids back to rebuild it.
 */
package com.google.android.gms.internal.auth;

import safeparcel.SafeParcelableBase;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.J_2;

import parcelio.ParcelWriter;

public final class zzaq extends SafeParcelableBase {
    public static final Parcelable.Creator<zzaq> CREATOR = new zzar();
    final int zza;
    public final String zzb;

    public zzaq(int versionCode, String token) {
        // The versionCode argument is ignored; the stored version is always 1, including when zzar
        // passes a different value read from a parcel.
        this.zza = 1;
        J_2.i(token);
        this.zzb = token;
    }

    public zzaq(String token) {
        this(1, token);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {

        int headerStart = ParcelWriter.beginHeader(20293, parcel);

        int i = this.zza;
        // Field id 1 is declared with size 4, matching the single writeInt that follows.
        ParcelWriter.writeHeader(parcel, 1, 4);
        parcel.writeInt(i);

        ParcelWriter.writeString(parcel, 2, this.zzb, false);

        ParcelWriter.finishHeader(headerStart, parcel);

    }
}
