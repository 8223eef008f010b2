// Compile-only stand-in for a renamed Firebase Database compound write; no job reaches it.
package dbcore;

import dbsnapshot.TreeNode;

public class WriteBatch {
    public WriteBatch addWrite(NodePath path, TreeNode node) {
        return null;
    }
}
