// Compile-only stand-in for a shrunk Firebase database websocket class; no job reaches it.
package websocket;

public class HandshakeException extends RuntimeException {
    public HandshakeException(String message) {
        super(message);
    }
}
