// Compile-only stand-in for a shrunk Firebase class; no job reaches it.
package I2;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

public class d_2 implements Continuation {
    public d_2(Object first, Object second, int kind) {
    }

    @Override
    public Object then(Task task) {
        return null;
    }
}
