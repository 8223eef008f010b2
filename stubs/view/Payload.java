// Compile-only stand-in for a renamed AndroidX core content-info payload; no job reaches it.
package view;

public class Payload {
    public Payload(Object wrapped) {
    }
}
