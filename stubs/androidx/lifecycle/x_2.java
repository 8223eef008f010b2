// Compile-only stand-in for a shrunk AndroidX lifecycle class; no job reaches it.
package androidx.lifecycle;

public class x_2 {
    public static Object k;
    public Object a, f;

    public void h(Object value) {
    }
}
