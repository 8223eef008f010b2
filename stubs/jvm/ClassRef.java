// Compile-only stand-in for a renamed Kotlin class reference; no job reaches it.
package jvm;

import java.util.HashMap;

public class ClassRef {
    public static HashMap kotlinNames;
    public Class jClass;
}
