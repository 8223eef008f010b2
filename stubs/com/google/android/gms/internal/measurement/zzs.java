// Compile-only stand-in for a shrunk Firebase Analytics class (a log level); no job reaches it.
package com.google.android.gms.internal.measurement;

public enum zzs {
}
