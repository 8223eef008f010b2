// Compile-only stand-in for a renamed Firebase Database view; no job reaches it.
package dbview;

public class QueryView {
    public QuerySpecification query;
}
