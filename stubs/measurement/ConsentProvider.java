// Compile-only stand-in for a renamed Firebase Analytics component; no job reaches it.
package measurement;

import base.LoggingComponent;

public interface ConsentProvider extends LoggingComponent {
}
