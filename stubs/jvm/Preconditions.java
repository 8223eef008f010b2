// Compile-only stand-in for renamed Kotlin intrinsics; no job reaches it.
package jvm;

public class Preconditions {
    public static void checkNotNull(Object value, String name) {
    }
}
