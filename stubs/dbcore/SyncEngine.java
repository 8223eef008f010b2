// Compile-only stand-in for a renamed Firebase Database sync tree; no job reaches it.
package dbcore;

import dbview.QuerySpecification;

public class SyncEngine {
    public QueryListener listener;

    public static QuerySpecification listenQueryFor(QuerySpecification query) {
        return null;
    }

    public void tagFor(QuerySpecification query) {
    }
}
