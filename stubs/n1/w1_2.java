// Compile-only stand-in for a shrunk Firebase Analytics (measurement) class; no job reaches it.
package n1;

public class w1_2 {
    public Part c;

    public void a(boolean first, boolean second, long time) {
    }

    public static class Part {
        public void a() {
        }
    }
}
