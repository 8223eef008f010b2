// Part of the realtime-database stand-in: a node with its index; all but node and the first
// constructor are compile-only, for database internals no job reaches.
package snapshot;

public class IndexedEntry {
    public TreeNode node;
    public Index index;
    public Object sortedChildren;

    public IndexedEntry(TreeNode node, Index index) {
        this.node = node;
        this.index = index;
    }

    public IndexedEntry(TreeNode node, Index index, Object sortedChildren) {
        this(node, index);
        this.sortedChildren = sortedChildren;
    }

    public IndexedEntry updateChild(ChildName name, TreeNode child) {
        return null;
    }
}
