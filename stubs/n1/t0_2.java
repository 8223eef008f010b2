// Compile-only stand-in for a shrunk Firebase Analytics class; no job reaches it.
package n1;

public class t0_2 {
    public G1 a;

    public void z(v_2 event, K1_2 app) {
    }
}
