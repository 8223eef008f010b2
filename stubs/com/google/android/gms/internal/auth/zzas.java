// Compile-only stand-in for the auth service callback base; no job reaches it.
package com.google.android.gms.internal.auth;

import authproxy.ProxyReply;
import authproxy.StatusBundle;
import authproxy.StatusPayload;

import com.google.android.gms.common.api.Status;

public abstract class zzas {
    public abstract void zzb(byte[] bytes);

    public abstract void zzc(ProxyReply reply);

    public abstract void zzd(Status status);

    public abstract void zze();

    public abstract void zzf(Status status, StatusPayload payload);

    public abstract void zzg(Status status, StatusBundle bundle);

    public abstract void zzh(Status status);
}
