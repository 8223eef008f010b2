// Compile-only stand-in for a renamed AndroidX fragment special-effects operation; no job reaches it.
package fragment;

public class PendingOperation {
    public void complete() {
    }
}
