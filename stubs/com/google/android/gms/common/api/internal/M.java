// Compile-only stand-in for a shrunk Play services API client class; no job reaches it.
package com.google.android.gms.common.api.internal;

public class M {
    public Handler h;

    public static class Handler {
        public void b(Object result) {
        }
    }
}
