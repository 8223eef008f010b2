// Compile-only stand-in for a shrunk Play services client callback interface; no job reaches it.
package com.google.android.gms.common.internal;

public interface e_2 {
}
