// Compile-only stand-in for a renamed Firebase Analytics event listener; no job reaches it.
package measurement;

import android.os.Bundle;

public interface EventReceiver {
    void onEvent(String origin, String name, Bundle bundle);
}
