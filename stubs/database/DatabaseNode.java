// Part of the realtime-database stand-in: a reference to the node at a path of the data file.
package database;

import data.Snapshot;

import snapshot.IndexedEntry;
import snapshot.TreeNode;

public class DatabaseNode {
    public final String path;

    public DatabaseNode(String path) {
        this.path = path;
    }

    /** Hands the listener, at once, a snapshot of the node as the data file holds it now. */
    public void addListener(ValueListener listener) {
        // The listener runs before this call returns; Firebase delivers it later, on the main
        // thread.
        listener.onDataChange(new Snapshot(new IndexedEntry(new TreeNode(RealtimeDatabase.read(path)), null)));
    }
}
