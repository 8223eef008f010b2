// Compile-only stand-in for a renamed AndroidX activity result callback; no job reaches it.
package result;

public interface Observer {
    void onResult(Object result);
}
