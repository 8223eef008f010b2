// Compile-only stand-in for a shrunk Firebase Analytics (measurement) class; no job reaches it.
package n1;

public class L0_2 {
    public Object a;

    public void d() {
    }

    public void i() {
    }

    public void H(String id) {
    }
}
