// Compile-only stand-in for a shrunk Firebase database class; no job reaches it.
package sync;

import path.TreePath;

public class SyncPoint {
    public Object lookup(TreePath path) {
        return null;
    }
}
