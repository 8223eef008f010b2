// Compile-only stand-in for a shrunk Firebase Analytics (measurement) class; no job reaches it.
package n1;

public class m0_2 {
    public void d() {
    }

    public void n(Runnable task) {
    }

    public void q() {
    }
}
