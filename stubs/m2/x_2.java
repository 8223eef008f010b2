// Compile-only stand-in for a shrunk Firebase Realtime Database class; no job reaches it.
package m2;

public class x_2 {
    public Queue f;

    public x_2(Object config, Object persistence, Object listener) {
    }

    public static class Queue {
        public void f(Object operation) {
        }
    }
}
