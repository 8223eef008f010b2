// Compile-only stand-in for a renamed Kotlin coroutine context fold operation; no job reaches it.
package coroutine;

import element.ContextElement;

public interface ElementFolder {
    Object fold(ContextElement element, Object o1, Object o2);
}
