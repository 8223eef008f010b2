/*
 * One API call that sends a zzad callback and a string to the auth service as transaction code 2.
 * It sets no result itself and leaves completion to the callback built around this call. On
 * failure, createFailedResult builds a zzai holding the status and null.
 */
package com.google.android.gms.internal.auth;

import authservice.AuthService;
import authservice.AuthServiceProxy;

import android.os.Parcel;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.b_2;
import com.google.android.gms.common.api.i_2;
import com.google.android.gms.common.api.internal.d_2;
import com.google.android.gms.common.api.o_2;
import com.google.android.gms.common.api.s_2;

final class zzae extends d_2 {
    final String zza;

    @Override
    public final void doExecute(b_2 api) {

        AuthService service = (AuthService) ((zzam) api).getService();

        // The callback holds this call so that a reply can complete it later.
        zzad callback = new zzad(this);

        String str = this.zza;

        zza proxy = (AuthServiceProxy) service;

        Parcel obtainAndWriteInterfaceToken = proxy.zza();

        // The callback is written before the string; swapping the two writes changes the parcel
        // layout sent with code 2.
        zzc.zze(obtainAndWriteInterfaceToken, callback);
        obtainAndWriteInterfaceToken.writeString(str);

        proxy.zzc(2, obtainAndWriteInterfaceToken);

    }


    public zzae(zzal owner, i_2 googleApiClient, o_2 supported, String str) {
        super(googleApiClient, supported);
        this.zza = str;
    }

    @Override
    public final s_2 createFailedResult(Status status) {
        return new zzai(status, null);
    }

}
