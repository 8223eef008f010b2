// Compile-only stand-in for a shrunk Firebase database class; no job reaches it.
package sync;

public interface RequestCallback {
    void onRequestResult(String status, String reason);
}
