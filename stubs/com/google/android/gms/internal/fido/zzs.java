// Compile-only stand-in for a shrunk Play services FIDO class (a service interface); no job reaches it.
package com.google.android.gms.internal.fido;

import fido.TaskCallbackStub;
import options.RequestOptions;

public interface zzs {
    void zzc(TaskCallbackStub callback, RequestOptions options);
}
