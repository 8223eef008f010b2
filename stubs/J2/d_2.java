// Remote-config stand-in (README) for the shrunk Firebase Remote Config: activates the values its fetch handler fetched.
package J2;

import android.content.Context;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;

public class d_2 {
    public Executor b;
    public K2.k_2 e;
    public Map activated = new HashMap();

    public d_2(Context context) {
        b = g2.j.INSTANCE;
        e = new K2.k_2(context);
    }

    // Makes the last fetched values the active ones; the result says whether there were any.
    public Task activate() {
        Map fetched = e.e.a;
        if (fetched == null) {
            return Tasks.forResult(false);
        }
        activated = fetched;
        return Tasks.forResult(true);
    }

    // The active value of key, or "" when it has none.
    public String getString(String key) {
        Object value = activated.get(key);
        return value == null ? "" : value.toString();
    }
}
