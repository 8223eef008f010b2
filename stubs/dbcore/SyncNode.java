// Compile-only stand-in for a renamed Firebase Database sync point; no job reaches it.
package dbcore;

import dbview.QueryView;

import java.util.List;

public class SyncNode {
    public boolean hasCompleteView() {
        return false;
    }

    public QueryView completeView() {
        return null;
    }

    public List queryViews() {
        return null;
    }
}
