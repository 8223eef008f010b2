// Compile-only stand-in for a shrunk Play services API client class; no job reaches it.
package com.google.android.gms.common.api.internal;

public class C_2 {
    public Client b;

    public void g() {
    }

    public void h(int cause) {
    }

    public static class Client {
        public void disconnect(String reason) {
        }
    }
}
