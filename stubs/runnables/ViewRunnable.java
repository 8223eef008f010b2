// Compile-only stand-in for a renamed AndroidX view runnable; no job reaches it.
package runnables;

import android.view.View;

public class ViewRunnable implements Runnable {
    public ViewRunnable(View view, int kind) {
    }

    @Override
    public void run() {
    }
}
