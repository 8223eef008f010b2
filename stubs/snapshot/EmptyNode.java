// Compile-only stand-in for the shrunk Firebase database empty node; no job reaches it.
package snapshot;

public class EmptyNode extends TreeNode {
    public static final EmptyNode EMPTY = new EmptyNode();

    public EmptyNode() {
        super(null);
    }
}
