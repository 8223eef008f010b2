// Compile-only stand-in for a renamed Play services FIDO client; no job reaches it.
package fido;

public class ClientBuilder {
}
