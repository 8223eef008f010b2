// Compile-only stand-in for a shrunk Kotlin text helper class; no job reaches it.
package textutil;

public class TextJoin {
    public static String join(String first, String second) {
        return null;
    }
}
