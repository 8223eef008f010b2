/*
 * One API call that sends a zzaf callback and an Account to the auth service as transaction code
 * 3. It sets no result itself and relies on the callback built around this call to complete it. On
 * failure, createFailedResult wraps the status in zzak.
 */
package com.google.android.gms.internal.auth;

import authservice.AuthService;
import authservice.AuthServiceProxy;

import android.accounts.Account;
import android.os.Parcel;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.b_2;
import com.google.android.gms.common.api.i_2;
import com.google.android.gms.common.api.internal.d_2;
import com.google.android.gms.common.api.o_2;
import com.google.android.gms.common.api.s_2;

final class zzag extends d_2 {
    final Account zza;

    @Override
    public final void doExecute(b_2 api) {

        AuthService service = (AuthService) ((zzam) api).getService();

        zzaf callback = new zzaf(this);

        Account account = this.zza;

        zza proxy = (AuthServiceProxy) service;

        Parcel parcel = proxy.zza();

        // The callback goes first and the account second; this order fixes the parcel layout sent
        // with code 3.
        zzc.zze(parcel, callback);
        zzc.zzd(parcel, account);

        proxy.zzc(3, parcel);

    }


    public zzag(zzal owner, i_2 googleApiClient, o_2 supported, Account account) {
        super(googleApiClient, supported);
        this.zza = account;
    }

    @Override
    public final s_2 createFailedResult(Status status) {
        return new zzak(status);
    }

}
