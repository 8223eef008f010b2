// Compile-only stand-in for a shrunk Firebase Analytics (measurement) class; no job reaches it.
package n1;

public class d0_2 {
    public d0_2(G1 owner) {
    }
}
