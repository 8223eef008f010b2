// Compile-only stand-in for a renamed AndroidX fragment manager (its permission requests); no job reaches it.
package fragment;

import java.util.ArrayDeque;

import store.FragmentStore;

public class PermissionRequester {
    public ArrayDeque pendingPermissionRequests;
    public FragmentStore fragmentStore;
}
