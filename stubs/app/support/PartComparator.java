// Compile-only stand-in for a shrunk PDF viewer part comparator class; no job reaches it.
package app.support;

import java.util.Comparator;

public class PartComparator implements Comparator {
    public PartComparator(int kind) {
    }

    public int compare(Object a, Object b) {
        return 0;
    }
}
