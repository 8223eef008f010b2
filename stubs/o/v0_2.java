// Compile-only stand-in for a shrunk AppCompat widget class; no job reaches it.
package o;

public class v0_2 {
    public Object m;

    public void drawableStateChanged() {
    }
}
