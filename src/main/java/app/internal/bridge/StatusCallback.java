/*
 * Binder-capable callback interface that delivers a Status either as a result or as an error.
 */
package app.internal.bridge;

import android.os.IInterface;

import com.google.android.gms.common.api.Status;

public interface StatusCallback extends IInterface{
    void onStatusResult(Status paramStatus);
    void onStatusError(Status paramStatus);
}
