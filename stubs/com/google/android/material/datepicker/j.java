// Compile-only stand-in for a shrunk Material date picker class; no job reaches it.
package com.google.android.material.datepicker;

public class j {
    public int W;

    public void Q(int selector) {
    }
}
