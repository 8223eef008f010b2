// Compile-only stand-in for a shrunk Firebase database path class; no job reaches it.
package path;

public class TreePath {
    public TreePath child(TreePath path) {
        return null;
    }
}
