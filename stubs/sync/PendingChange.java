// Compile-only stand-in for a shrunk Firebase database class; no job reaches it.
package sync;

import path.TreePath;

import snapshot.TreeNode;

public class PendingChange {
    public PendingChange(TreePath path, TreeNode node) {
    }
}
