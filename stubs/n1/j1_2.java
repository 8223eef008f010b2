// Compile-only stand-in for a shrunk Firebase Analytics (measurement) class; no job reaches it.
package n1;

public class j1_2 implements Runnable {
    public j1_2(Object owner, Object info, int kind) {
    }

    @Override
    public void run() {
    }
}
