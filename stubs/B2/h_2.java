// Remote-config stand-in (README): the shrunk step that turns a finished fetch into an empty result.
package B2;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class h_2 implements SuccessContinuation {
    public final int kind;

    public h_2(int kind) {
        this.kind = kind;
    }

    @Override
    public Task then(Object fetchResponse) {
        return Tasks.forResult(null);
    }
}
