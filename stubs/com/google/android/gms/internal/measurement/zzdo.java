// Compile-only stand-in for a shrunk Firebase Analytics callback; no job reaches it.
package com.google.android.gms.internal.measurement;

public class zzdo {
}
