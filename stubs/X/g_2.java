// Compile-only stand-in for a shrunk AndroidX core auto-scroll helper; no job reaches it.
package X;

import android.view.View;
import android.widget.ListView;

public class g_2 {
    public a_2 a;
    public View d;
    public boolean n, o, p;
    public ListView r;

    public boolean e() {
        return false;
    }
}
