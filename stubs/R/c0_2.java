// Compile-only stand-in for a shrunk AndroidX view helper; no job reaches it.
package R;

import android.view.View;

import base.ValueHolder;

public class c0_2 {
    public static void h(View view, ValueHolder listener) {
    }
}
