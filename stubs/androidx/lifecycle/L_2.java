// Compile-only stand-in for a shrunk AndroidX lifecycle class (a view model factory); no job reaches it.
package androidx.lifecycle;

public interface L_2 {
}
