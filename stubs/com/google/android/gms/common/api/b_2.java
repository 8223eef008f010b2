// Compile-only stand-in for a shrunk Play services API client; no job reaches it.
package com.google.android.gms.common.api;

public interface b_2 {
}
