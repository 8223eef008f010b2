// Compile-only stand-in for a shrunk AndroidX lifecycle observer; no job reaches it.
package androidx.lifecycle;

public interface y_2 {
    void l(Object value);
}
