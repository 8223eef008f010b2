// Compile-only stand-in for a renamed library string result callback; no job reaches it.
package callback;

public interface StringResultSink {
    void setResultValue(String value);

    void setError(String message);
}
