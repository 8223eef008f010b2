// Remote-config stand-in (README): the shrunk cache of fetched values (null until a fetch succeeds).
package K2;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.Map;

public class e_2 {
    public Map a;

    public Task b() {
        return Tasks.forResult(a);
    }
}
