// Compile-only stand-in for a shrunk Firebase Analytics (measurement) class; no job reaches it.
package measurement;

public class MeasurementRuntime {
    public Config config;

    public static class Config {
        public boolean isEnabled(String appId, FeatureFlags flag) {
            return false;
        }
    }
}
