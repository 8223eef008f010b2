// Compile-only stand-in for a shrunk Firebase Remote Config class; no job reaches it.
package J2;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

public class c_2 implements Continuation {
    public c_2(Object owner, Object first, Object second, int kind) {
    }

    @Override
    public Object then(Task task) {
        return null;
    }
}
