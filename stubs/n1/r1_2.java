// Compile-only stand-in for a shrunk Firebase Analytics (measurement) class; no job reaches it.
package n1;

public class r1_2 {
    public b0_2 i;

    public r1_2(G1 owner) {
    }

    public void j() {
    }
}
