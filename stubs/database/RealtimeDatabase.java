// Stand-in for the Firebase Realtime Database: reads the JSON data file named by the system
// property "drinktest.database" (default stubs/database/data.json, relative to the project root).
package database;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

public class RealtimeDatabase {
    public static final String DATA_FILE_PROPERTY = "drinktest.database";
    private static final RealtimeDatabase INSTANCE = new RealtimeDatabase();

    public static RealtimeDatabase getInstance() {
        return INSTANCE;
    }

    public DatabaseNode getReference(String path) {
        return new DatabaseNode(path);
    }

    /**
     * Reads the data file anew and returns the node at the path ("/Consejos") as Java objects,
     * or null when the path holds nothing.
     */
    public static Object read(String path) {
        String file = System.getProperty(DATA_FILE_PROPERTY, "stubs/database/data.json");
        Object node;
        try {
            node = new JSONTokener(new String(Files.readAllBytes(Paths.get(file)), StandardCharsets.UTF_8)).nextValue();
        } catch (IOException | JSONException e) {
            // A missing or malformed file throws here; Firebase reports a failed read through
            // onCancelled instead.
            throw new IllegalStateException("Cannot read the database file " + file, e);
        }
        for (String key : path.split("/")) {
            if (!key.isEmpty()) {
                node = node instanceof JSONObject ? ((JSONObject) node).opt(key) : null;
            }
        }
        return toJava(node);
    }

    // Arrays become ArrayList, objects Map, whole numbers Long, as the database hands them out.
    static Object toJava(Object json) {
        if (json instanceof JSONArray) {
            JSONArray array = (JSONArray) json;
            ArrayList list = new ArrayList();
            for (int i = 0; i < array.length(); i++) {
                list.add(toJava(array.opt(i)));
            }
            return list;
        }
        if (json instanceof JSONObject) {
            JSONObject object = (JSONObject) json;
            Map map = new HashMap();
            for (Iterator<String> keys = object.keys(); keys.hasNext(); ) {
                String key = keys.next();
                map.put(key, toJava(object.opt(key)));
            }
            return map;
        }
        if (json instanceof Integer) {
            return ((Integer) json).longValue();
        }
        return json == JSONObject.NULL ? null : json;
    }
}
