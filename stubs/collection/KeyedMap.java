// Compile-only stand-in for a shrunk AndroidX collection (ArrayMap) class; no job reaches it.
package collection;

public class KeyedMap {
    public Object get(Object key) {
        return null;
    }

    public Object put(Object key, Object value) {
        return null;
    }
}
