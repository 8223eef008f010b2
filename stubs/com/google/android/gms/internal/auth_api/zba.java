// Compile-only stand-in for a Play services auth binder proxy base (its package would clash with the app's own gms.internal.auth); no job reaches it.
package com.google.android.gms.internal.auth_api;

import android.os.IBinder;

public class zba {
    public zba(IBinder remote, String descriptor) {
    }
}
