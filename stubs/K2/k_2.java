// Remote-config stand-in (README) for the shrunk fetch handler: fetches the values from a JSON file
// (system property "remoteconfig.values", default stubs/K2/remote_config_values.json beside it).
package K2;

import android.content.Context;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.Executor;

public class k_2 {
    public static long i = 43200L;
    public Executor c;
    public e_2 e;
    public q_2 g;
    public Map h;

    public k_2(Context context) {
        c = g2.j.INSTANCE;
        e = new e_2();
        g = new q_2(context.getSharedPreferences("remote_config_settings", Context.MODE_PRIVATE));
        h = new HashMap();
    }

    // Reads every key of the values file as text into the fetched cache; a missing or broken file fails the task.
    public Task fetch() {
        // This fetches on every call, unlike Firebase, which skips a fetch within the minimum
        // interval.
        String path = System.getProperty("remoteconfig.values", "stubs/K2/remote_config_values.json");
        try {
            JSONObject json = new JSONObject(new String(Files.readAllBytes(Paths.get(path)), "UTF-8"));
            HashMap values = new HashMap();
            for (Iterator keys = json.keys(); keys.hasNext(); ) {
                String key = (String) keys.next();
                values.put(key, json.getString(key));
            }
            e.a = values;
            return Tasks.forResult(values);
        } catch (IOException | JSONException ex) {
            return Tasks.forException(ex);
        }
    }
}
