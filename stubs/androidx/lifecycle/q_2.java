// Compile-only stand-in for a shrunk AndroidX lifecycle owner type; no job reaches it.
package androidx.lifecycle;

public interface q_2 {
}
