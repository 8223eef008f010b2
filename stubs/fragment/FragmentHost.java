// Compile-only stand-in for a renamed AndroidX fragment host callback; no job reaches it.
package fragment;

public class FragmentHost {
    public ChildManager childManager;

    public static class ChildManager {
        public void execPendingActions() {
        }
    }
}
