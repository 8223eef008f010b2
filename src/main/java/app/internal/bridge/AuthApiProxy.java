/*
 * Subclass that only passes a binder and a string to its superclass constructor.
 */
package app.internal.bridge;

import android.os.IBinder;

import com.google.android.gms.internal.auth_api.zba;

public final class AuthApiProxy extends zba {

    public AuthApiProxy(IBinder iBinder, String str) {
        super(iBinder, str);
    }

}
