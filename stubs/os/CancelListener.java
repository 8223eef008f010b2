// Compile-only stand-in for a renamed AndroidX core cancellation listener; no job reaches it.
package os;

public interface CancelListener {
    void onCancel();
}
