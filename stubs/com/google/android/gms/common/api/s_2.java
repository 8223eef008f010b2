// Compile-only stand-in for a shrunk Play services API result; no job reaches it.
package com.google.android.gms.common.api;

public interface s_2 {
}
