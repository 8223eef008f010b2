// Compile-only stand-in for a renamed Play services auth status bundle; no job reaches it.
package authproxy;

public class StatusBundle {
}
