// Compile-only stand-in for a shrunk AndroidX fragment internal; no job reaches it.
package h0;

import android.content.DialogInterface;

public class l_2 {
    public DialogInterface.OnDismissListener V;
    public DialogInterface d0;
}
