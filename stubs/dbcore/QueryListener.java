// Compile-only stand-in for a renamed Firebase Database listen provider; no job reaches it.
package dbcore;

import dbview.QuerySpecification;

public interface QueryListener {
    void stopListening(QuerySpecification query);
}
