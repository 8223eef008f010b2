// Compile-only stand-in for a renamed Kotlin coroutine context; no job reaches it.
package coroutine;

import element.ContextElement;

public class ContextHolder {
    public Object get(ContextElement element) {
        return null;
    }
}
