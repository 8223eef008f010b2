// Compile-only stand-in for a shrunk AppCompat alert controller; no job reaches it.
package i;

import android.os.Handler;
import android.widget.Button;

public class e_2 {
    public Object b;
    public Button f;
    public Handler w;
}
