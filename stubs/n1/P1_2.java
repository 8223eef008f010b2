// Compile-only stand-in for a shrunk Firebase Analytics class; no job reaches it.
package n1;

import android.os.Bundle;

import com.google.android.gms.internal.measurement.zzad;

import java.util.HashMap;

public class P1_2 {
    public static HashMap w(Bundle params, boolean flag) {
        return null;
    }

    public static v_2 y(zzad event) {
        return null;
    }
}
