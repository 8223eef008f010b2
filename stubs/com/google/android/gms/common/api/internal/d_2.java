// Compile-only stand-in for a shrunk Play services API call; no job reaches it.
package com.google.android.gms.common.api.internal;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.b_2;
import com.google.android.gms.common.api.i_2;
import com.google.android.gms.common.api.o_2;
import com.google.android.gms.common.api.s_2;

public abstract class d_2 {
    public d_2(i_2 googleApiClient, o_2 api) {
    }

    public abstract void doExecute(b_2 client);

    public abstract s_2 createFailedResult(Status status);

    public void setResult(s_2 result) {
    }
}
