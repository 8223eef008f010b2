// Compile-only stand-in for the auth service account call's callback; no job reaches it.
package com.google.android.gms.internal.auth;

public class zzaf {
    public zzaf(zzag call) {
    }
}
