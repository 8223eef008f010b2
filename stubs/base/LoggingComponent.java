// Compile-only stand-in for a renamed Firebase Analytics component; no job reaches it.
package base;

import measurement.ConsentSettings;

public interface LoggingComponent {
    ConsentSettings getSettings();
}
