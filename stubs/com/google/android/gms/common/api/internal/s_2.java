// Compile-only stand-in for a shrunk Play services class (a remote call); no job reaches it.
package com.google.android.gms.common.api.internal;

public interface s_2 {
    void accept(Object client, Object source);
}
