// Compile-only stand-in for a shrunk Firebase Analytics (measurement) class; no job reaches it.
package n1;

public class P_2 {
    public S_2 g, j, l, m, n, o;
}
