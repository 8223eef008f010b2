// Compile-only stand-in for a renamed Firebase network exception; no job reaches it.
package errors;

public class NetworkException extends Exception {
}
