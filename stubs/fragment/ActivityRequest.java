// Compile-only stand-in for a renamed AndroidX fragment class (a launched request record); no job reaches it.
package fragment;

public class ActivityRequest {
    public String who;
    public int requestCode;
}
