// Compile-only stand-in for a shrunk AppCompat drawable class; no job reaches it.
package k;

public class e_2 {
    public void a(boolean value) {
    }

    public void invalidateSelf() {
    }
}
