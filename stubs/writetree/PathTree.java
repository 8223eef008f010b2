// Compile-only stand-in for a shrunk Firebase database class; no job reaches it.
package writetree;

import path.TreePath;

public class PathTree {
    public PathTree subtree(TreePath path) {
        return null;
    }
}
