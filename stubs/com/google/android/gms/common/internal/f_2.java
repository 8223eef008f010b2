// Compile-only stand-in for a shrunk Play services class (a service client); no job reaches it.
package com.google.android.gms.common.internal;

public class f_2 {
    public Object getService() {
        return null;
    }
}
