// Compile-only stand-in for a renamed Firebase Analytics log extras holder; no job reaches it.
package measurement;

public class MeasurementContext {
}
