// Compile-only stand-in for a renamed Firebase Analytics service client; no job reaches it.
package measurement;

public class MeasurementServiceClient {
    public void resetSession() {
    }
}
