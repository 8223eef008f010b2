// Compile-only stand-in for a shrunk AndroidX Fragment class; no job reaches it.
package h0;

import androidx.fragment.app.Fragment;

public class X_2 {
    public Fragment c;
    public int a;
}
