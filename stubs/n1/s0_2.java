// Compile-only stand-in for a shrunk Firebase Analytics (measurement) class; no job reaches it.
package n1;

public class s0_2 implements Runnable {
    public Object b;

    public s0_2(int kind) {
    }

    @Override
    public void run() {
    }
}
