// Compile-only stand-in for a shrunk Play services FIDO class (a service client); no job reaches it.
package com.google.android.gms.internal.fido;

import com.google.android.gms.common.internal.f_2;

public class zzp extends f_2 {
}
