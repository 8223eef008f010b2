// Compile-only stand-in for the shrunk Firebase database named node; no job reaches it.
package snapshot;

public class NamedEntry {
    public static NamedEntry MIN;
    public ChildName name;

    public NamedEntry(ChildName name, TreeNode node) {
    }
}
