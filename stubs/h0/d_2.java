// Compile-only stand-in for a shrunk AndroidX fragment internal; no job reaches it.
package h0;

import android.view.View;
import android.view.ViewGroup;

public class d_2 {
    public ViewGroup a;
    public View b;
    public Signal c;

    public static class Signal {
        public void d() {
        }
    }
}
