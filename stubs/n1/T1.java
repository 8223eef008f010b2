// Compile-only stand-in for a shrunk Firebase Analytics (measurement) class; no job reaches it.
package n1;

public class T1 {
    public T1(G1 owner) {
    }

    public void j() {
    }
}
