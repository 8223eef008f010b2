// Compile-only stand-in for renamed AndroidX lifecycle empty creation extras; no job reaches it.
package base;

public class EmptyExtras {
    public static EmptyExtras INSTANCE;
}
