// Compile-only stand-in for renamed Play services FIDO request options; no job reaches it.
package options;

public class RequestOptions {
}
