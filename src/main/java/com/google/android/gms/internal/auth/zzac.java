/*
 * One API call that writes a single boolean into a parcel from the auth service proxy and sends it
 * as transaction code 1. It then sets a success result right away instead of waiting for a
 * callback. createFailedResult wraps a failure status in zzaj, the same result type used for
 * success.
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

final class zzac extends d_2 {
    final boolean zza;

    @Override
    public final void doExecute(b_2 api) {

        AuthService service = (AuthService) ((zzam) api).getService();

        boolean value = this.zza;

        zza proxy = (AuthServiceProxy) service;

        Parcel parcel = proxy.zza();

        // The boolean is the only value written after the proxy prepares the parcel.
        zzc.zzc(parcel, value);

        proxy.zzc(1, parcel);

        // Unlike the calls with codes 2 and 3, no callback is passed, so success is set here as
        // soon as the call returns.
        setResult(new zzaj(Status.RESULT_SUCCESS));

    }

    public zzac(zzal owner, i_2 googleApiClient, o_2 supported, boolean z) {
        super(googleApiClient, supported);
        this.zza = z;
    }

    @Override
    public final s_2 createFailedResult(Status status) {
        return new zzaj(status);
    }

}
