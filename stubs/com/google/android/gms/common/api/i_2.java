// Compile-only stand-in for a shrunk Play services GoogleApiClient; no job reaches it.
package com.google.android.gms.common.api;

public class i_2 {
}
