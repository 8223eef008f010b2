// Compile-only stand-in for a shrunk Firebase Analytics (measurement) class; no job reaches it.
package n1;

public class p0_2 {
    public e_2 h;
    public P_2 j;
    public m0_2 k;
    public S1_2 m;
    public L0_2 q;

    public static void b(Object o) {
    }

    public static void c(Object o) {
    }

    public static void d(Object o) {
    }

    public f1_2 m() {
        return null;
    }
}
