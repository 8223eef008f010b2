// Compile-only stand-in for a renamed Firebase Analytics log channel; no job reaches it.
package measurement;

public class ConsentLog {
    public void log(String message) {
    }

    public void logOne(String message, Object first) {
    }

    public void logValue(String message, Object value) {
    }

    public void logTwo(String message, Object first, Object second) {
    }

    public void logThree(String message, Object first, Object second, Object third) {
    }
}
