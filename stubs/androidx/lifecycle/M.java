// Compile-only stand-in for a shrunk AndroidX lifecycle class (a view model store); no job reaches it.
package androidx.lifecycle;

public class M {
}
