// Compile-only stand-in for the auth service client; no job reaches it.
package com.google.android.gms.internal.auth;

import com.google.android.gms.common.api.b_2;

public class zzam implements b_2 {
    public Object getService() {
        return null;
    }
}
