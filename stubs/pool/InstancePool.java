// Compile-only stand-in for a shrunk AndroidX pool class; no job reaches it.
package pool;

public class InstancePool {
    public InstancePool(int size) {
    }
}
