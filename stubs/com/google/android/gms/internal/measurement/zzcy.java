// Compile-only stand-in for a shrunk Firebase Analytics class; no job reaches it.
package com.google.android.gms.internal.measurement;

import java.io.IOException;
import java.net.URL;
import java.net.URLConnection;

public class zzcy {
    public static zzcy zza() {
        return null;
    }

    public URLConnection zza(URL url, String client) throws IOException {
        return null;
    }
}
