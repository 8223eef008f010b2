/*
 * Base callback class in which every method throws UnsupportedOperationException. A subclass
 * overrides only the callbacks it expects, and any other callback that arrives fails with an
 * exception. zzf, zzg and zzh are final, so those three always throw whatever the subclass.
 */
package com.google.android.gms.internal.auth;

import authproxy.ProxyReply;
import authproxy.StatusBundle;
import authproxy.StatusPayload;

import com.google.android.gms.common.api.Status;

public class zzan extends zzas {
    /**
     * zzc, zzb, zzd and zze are not final, so subclasses may replace them.
     */
    @Override
    public void zzc(ProxyReply r){
        throw new UnsupportedOperationException();
    }

    @Override
    public final void zzf(Status status, StatusPayload payload) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void zzg(Status status, StatusBundle bundle) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void zzb(byte[] bytes) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void zzd(Status status) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void zze() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void zzh(Status status) {
        throw new UnsupportedOperationException();
    }
}
