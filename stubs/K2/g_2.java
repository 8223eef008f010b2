// Remote-config stand-in (README): the shrunk step that runs the fetch after the cached values are read.
package K2;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

import java.util.Map;

public class g_2 implements Continuation {
    public final k_2 fetchHandler;
    public final long minimumFetchInterval;
    public final Map headers;

    public g_2(k_2 fetchHandler, long minimumFetchInterval, Map headers) {
        this.fetchHandler = fetchHandler;
        this.minimumFetchInterval = minimumFetchInterval;
        this.headers = headers;
    }

    @Override
    public Task then(Task cachedValues) {
        return fetchHandler.fetch();
    }
}
