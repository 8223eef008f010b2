// Compile-only stand-in for a shrunk Firebase Analytics (measurement) class; no job reaches it.
package n1;

public class X_2 {
    public G1 a;

    public X_2(G1 a) {
        this.a = a;
    }
}
