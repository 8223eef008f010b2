// Compile-only stand-in for a shrunk library class; no job reaches it.
package I2;

public class c_2 {
    public Object b;

    public c_2(int kind, boolean flag) {
    }
}
