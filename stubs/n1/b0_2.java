// Compile-only stand-in for a shrunk Firebase Analytics (measurement) class; no job reaches it.
package n1;

public class b0_2 {
    public long a() {
        return 0L;
    }

    public void b(long value) {
    }
}
