// Compile-only stand-in for the shrunk Firebase database child key; no job reaches it.
package snapshot;

public class ChildName {
    public static ChildName MIN, MAX;
}
