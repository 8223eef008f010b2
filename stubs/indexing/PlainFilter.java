// Compile-only stand-in for a shrunk Firebase database class; no job reaches it.
package indexing;

import accumulate.ChangeAccumulator;

import filter.ChildSource;

import path.TreePath;

import snapshot.ChildName;
import snapshot.Index;
import snapshot.IndexedEntry;
import snapshot.TreeNode;

/**
 * Both updates return null here, whereas Firebase's IndexedFilter returns the updated node.
 */
public class PlainFilter {
    public PlainFilter(Index index) {
    }

    public IndexedEntry updateChild(IndexedEntry entry, ChildName name, TreeNode child, TreePath path, ChildSource source, ChangeAccumulator accumulator) {
        return null;
    }

    public IndexedEntry updateFullNode(IndexedEntry oldEntry, IndexedEntry newEntry, ChangeAccumulator accumulator) {
        return null;
    }
}
