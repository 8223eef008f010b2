// Compile-only stand-in for a shrunk Firebase Analytics exception; no job reaches it.
package com.google.android.gms.internal.measurement;

public class zzc extends Exception {
}
