// Compile-only stand-in for a shrunk Play services Api descriptor; no job reaches it.
package com.google.android.gms.common.api;

public class o_2 {
}
