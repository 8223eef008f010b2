// Part of the realtime-database stand-in: the data at a path, as handed to a ValueListener.
package data;

import snapshot.IndexedEntry;

public class Snapshot {
    public final IndexedEntry indexed;

    public Snapshot(IndexedEntry indexed) {
        this.indexed = indexed;
    }
}
