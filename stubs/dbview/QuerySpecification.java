// Compile-only stand-in for a renamed Firebase Database query spec; no job reaches it.
package dbview;

public class QuerySpecification {
}
