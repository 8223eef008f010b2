// Compile-only stand-in for renamed Kotlin reflection; no job reaches it.
package jvm;

public class Reflection {
    public static ClassRef getClassRef(Class jClass) {
        return null;
    }
}
