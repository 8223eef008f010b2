// Compile-only stand-in for a shrunk Firebase database class; no job reaches it.
package filter;

import accumulate.ChangeAccumulator;

import indexing.PlainFilter;

import path.TreePath;

import snapshot.ChildName;
import snapshot.Index;
import snapshot.IndexedEntry;
import snapshot.TreeNode;

public interface EntryFilter {
    IndexedEntry updateChild(IndexedEntry entry, ChildName name, TreeNode child, TreePath path, ChildSource source, ChangeAccumulator accumulator);

    IndexedEntry updateFullNode(IndexedEntry oldEntry, IndexedEntry newEntry, ChangeAccumulator accumulator);

    IndexedEntry updatePriority(IndexedEntry entry, TreeNode priority);

    boolean filtersNodes();

    PlainFilter getIndexedFilter();

    Index getIndex();
}
