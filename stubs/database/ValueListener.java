// Part of the realtime-database stand-in: receives the snapshot of a node.
package database;

import data.Snapshot;

public interface ValueListener {
    void onDataChange(Snapshot snapshot);

    void onCancelled(DatabaseFailure failure);
}
