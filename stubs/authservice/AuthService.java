// Compile-only stand-in for a renamed Play services auth service interface; no job reaches it.
package authservice;

public interface AuthService {
}
