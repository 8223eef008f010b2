// Compile-only stand-in for the auth service API that issues these calls; no job reaches it.
package com.google.android.gms.internal.auth;

public class zzal {
}
