// Compile-only stand-in for the shrunk Firebase database index; no job reaches it.
package snapshot;

import java.util.Comparator;

public abstract class Index implements Comparator {
    public NamedEntry entryFor(ChildName name, TreeNode value) {
        return null;
    }

    public NamedEntry maxEntry() {
        return null;
    }
}
