// Compile-only stand-in for the auth service account call's result; no job reaches it.
package com.google.android.gms.internal.auth;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.s_2;

public class zzak implements s_2 {
    public zzak(Status status) {
    }
}
