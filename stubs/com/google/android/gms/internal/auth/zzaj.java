// Compile-only stand-in for the auth service boolean call's result; no job reaches it.
package com.google.android.gms.internal.auth;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.s_2;

public class zzaj implements s_2 {
    public zzaj(Status status) {
    }
}
