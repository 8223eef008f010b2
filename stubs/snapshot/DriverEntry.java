// Compile-only stand-in for the shrunk Firebase database empty node; no job reaches it.
package snapshot;

public class DriverEntry extends TreeNode {
    public static final DriverEntry EMPTY = new DriverEntry();

    public DriverEntry() {
        super(null);
    }
}
