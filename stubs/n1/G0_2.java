// Compile-only stand-in for a shrunk Firebase Analytics class; no job reaches it.
package n1;

public class G0_2 {
    public static String[] a, c;

    public static String c(String name, String[] from, String[] to) {
        return null;
    }
}
