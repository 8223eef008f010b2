// Compile-only stand-in for a shrunk Firebase Installations class; no job reaches it.
package B2;

import com.google.android.gms.tasks.Task;

public class e_2 {
    public Task d() {
        return null;
    }

    public Task f() {
        return null;
    }
}
