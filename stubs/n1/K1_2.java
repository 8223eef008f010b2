// Compile-only stand-in for a shrunk Firebase Analytics (measurement) class; no job reaches it.
package n1;

public class K1_2 {
    public String a, b;
}
