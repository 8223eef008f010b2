// Compile-only stand-in for a shrunk Play services lifecycle fragment; no job reaches it.
package com.google.android.gms.common.api.internal;

import android.os.Bundle;

public class a0_2 {
    public int b;
    public Bundle d;
}
