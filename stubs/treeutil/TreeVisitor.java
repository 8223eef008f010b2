// Compile-only stand-in for a shrunk Firebase database class; no job reaches it.
package treeutil;

import path.TreePath;

public interface TreeVisitor {
    Object visitNode(TreePath path, Object previous, Object current);
}
