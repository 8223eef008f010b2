// Compile-only stand-in for a shrunk Firebase class; no job reaches it.
package L2;

public class b_2 {
    public Object b, d, e;

    public b_2(Object b, Object d, Object e, int kind) {
    }

    public boolean J() {
        return false;
    }

    public void l(String message, Object error) {
    }
}
