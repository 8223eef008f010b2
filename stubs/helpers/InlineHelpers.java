// Compile-only stand-in for a shrunk Kotlin/library helper class; no job reaches it.
package helpers;

public class InlineHelpers {
    public static String joinNumber(int number, String text) {
        return null;
    }

    public static void checkItem(Object item) {
    }
}
