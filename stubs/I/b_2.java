// Compile-only stand-in for a shrunk library class; no job reaches it.
package I;

public class b_2 {
    public void h(int value) {
    }
}
