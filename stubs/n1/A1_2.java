// Compile-only stand-in for a shrunk Firebase Analytics (measurement) class; no job reaches it.
package n1;

public class A1_2 {
    public A1_2(G1 owner) {
    }

    public void j() {
    }
}
