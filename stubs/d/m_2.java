// Compile-only stand-in for a shrunk library class; no job reaches it.
package d;

public class m_2 {
    public static void f(m_2 target) {
    }
}
