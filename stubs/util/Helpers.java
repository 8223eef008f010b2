// Compile-only stand-in for renamed Kotlin/shrinker helper functions; no job reaches it.
package util;

public class Helpers {
    public static String appendAndBuild(StringBuilder builder, String value, String suffix) {
        return null;
    }
}
