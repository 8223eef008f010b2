// Compile-only stand-in for a renamed Kotlin coroutine context element; no job reaches it.
package element;

public interface ContextElement {
}
