// Compile-only stand-in for a shrunk Firebase Analytics (measurement) class; no job reaches it.
package measurement;

public class FeatureFlags {
    public static FeatureFlags COPY_BUNDLES, ARRAY_BUNDLE_VALUES;
}
