// Part of the realtime-database stand-in: a node of the data tree holding its value as Java
// objects; updatePriority and getChild are compile-only, for database internals no job reaches.
package snapshot;

import path.TreePath;

public class TreeNode {
    public final Object value;

    public TreeNode(Object value) {
        this.value = value;
    }

    public Object getValue() {
        return value;
    }

    public boolean isEmpty() {
        return value == null;
    }

    public TreeNode updatePriority(TreeNode priority) {
        return null;
    }

    public TreeNode getChild(TreePath path) {
        return null;
    }
}
