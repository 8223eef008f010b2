// Compile-only stand-in for a shrunk library class; no job reaches it.
package b;

public class a_2 {
    public String a;
}
