// Compile-only stand-in for a renamed Firebase Database node; no job reaches it.
package dbsnapshot;

public interface TreeNode {
}
