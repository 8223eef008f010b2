// Remote-config stand-in (README): the shrunk step that activates the fetched values once the fetch succeeded.
package J2;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;

public class b_2 implements SuccessContinuation {
    public final d_2 remoteConfig;

    public b_2(d_2 remoteConfig) {
        this.remoteConfig = remoteConfig;
    }

    @Override
    public Task then(Object unused) {
        return remoteConfig.activate();
    }
}
