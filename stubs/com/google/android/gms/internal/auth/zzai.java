// Compile-only stand-in for the auth service string call's result; no job reaches it.
package com.google.android.gms.internal.auth;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.s_2;

public class zzai implements s_2 {
    public zzai(Status status, String value) {
    }
}
