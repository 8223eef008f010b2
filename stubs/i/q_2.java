// Compile-only stand-in for a shrunk library class; no job reaches it.
package i;

public class q_2 {
    public Object d;

    public q_2(Object first, Object second, int kind) {
    }

    public q_2(Object first, Object second, int kind, boolean flag) {
    }
}
