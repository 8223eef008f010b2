// Compile-only stand-in for a renamed Firebase Database tree visitor; no job reaches it.
package dbutil;

import dbcore.NodePath;

public interface TreeVisitor {
    Object visit(NodePath path, Object value, Object accumulator);
}
