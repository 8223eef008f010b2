// Compile-only stand-in for a shrunk Firebase database class; no job reaches it.
package query;

import snapshot.ChildName;
import snapshot.Index;
import snapshot.TreeNode;

public class QueryParams {
    public Index index;
    public ChildName startName, endName;
    public TreeNode startValue, endValue;

    public boolean hasStart() {
        return false;
    }
}
