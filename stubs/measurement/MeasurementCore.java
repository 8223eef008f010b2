// Compile-only stand-in for a renamed Firebase Analytics core; no job reaches it.
package measurement;

public class MeasurementCore {
    public Object clock;

    public boolean isEnabled() {
        return false;
    }

    public MeasurementServiceClient serviceClient() {
        return null;
    }
}
