// Compile-only stand-in for a renamed Play services auth status payload; no job reaches it.
package authproxy;

public class StatusPayload {
}
