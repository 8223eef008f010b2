// Compile-only stand-in for a renamed Play services tagged logger; no job reaches it.
package logging;

public class TaggedLogger {
    public void verbose(String message) {
    }
}
