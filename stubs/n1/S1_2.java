// Compile-only stand-in for a shrunk Firebase Analytics (measurement) class; no job reaches it.
package n1;

public class S1_2 {
    public void d() {
    }

    public long p0() {
        return 0L;
    }
}
