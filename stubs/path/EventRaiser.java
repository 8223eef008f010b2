// Compile-only stand-in for a shrunk Firebase database class; no job reaches it.
package path;

import base.ValueHolder;

public class EventRaiser {
    public ValueHolder target;
}
