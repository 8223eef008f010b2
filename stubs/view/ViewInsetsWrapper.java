// Compile-only stand-in for a renamed AndroidX core window-insets controller wrapper; no job reaches it.
package view;

import android.view.View;
import android.view.WindowInsetsController;

import app.internal.bridge.TypedWrapper;

public class ViewInsetsWrapper extends TypedWrapper {
    public View hostView;
    public WindowInsetsController controller;

    public ViewInsetsWrapper(View view, int kind) {
        super(view, kind);
    }
}
