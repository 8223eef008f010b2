// Compile-only stand-in for a renamed Play services telemetry client; no job reaches it.
package telemetry;

import com.google.android.gms.common.internal.f_2;

public class TelemetryClient extends f_2 {
}
