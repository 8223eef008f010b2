// Compile-only stand-in for a shrunk library class; no job reaches it.
package m;

public class b_2 {
    public void a() {
    }
}
