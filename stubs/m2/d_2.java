// Compile-only stand-in for a shrunk Firebase Realtime Database class; no job reaches it.
package m2;

public class d_2 {
    public O.i_2 a;
    public i2.a_2 c, d;
    public p2.b_2 e;
    public String f, g;
    public boolean i;
    public long j;
    public V1.i_2 k;
    public L2.b_2 m;

    public p2.b_2 b() {
        return null;
    }

    public L2.b_2 d() {
        return null;
    }
}
