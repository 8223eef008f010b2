// Compile-only stand-in for the auth service string call's callback; no job reaches it.
package com.google.android.gms.internal.auth;

public class zzad {
    public zzad(zzae call) {
    }
}
