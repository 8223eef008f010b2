// Compile-only stand-in for a shrunk AndroidX core auto-scroll helper; no job reaches it.
package X;

public class a_2 {
    public float d, h;
    public long e, f, g, i;

    public float a(long time) {
        return 0f;
    }
}
