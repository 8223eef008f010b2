// Compile-only stand-in for a renamed Firebase Database path; no job reaches it.
package dbcore;

public class NodePath {
    public NodePath child(NodePath path) {
        return null;
    }

    public boolean isEmpty() {
        return false;
    }
}
