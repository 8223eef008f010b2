// Compile-only stand-in for a renamed AndroidX view model provider and fragment store; no job reaches it.
package store;

import androidx.lifecycle.K_2;
import androidx.lifecycle.L_2;
import androidx.lifecycle.M;

import base.EmptyExtras;
import jvm.ClassRef;

public class FragmentStore {
    public FragmentStore(M store, L_2 factory, EmptyExtras extras) {
    }

    /**
     * Always null, unlike the AndroidX provider, which always yields a model.
     */
    public K_2 getViewModel(ClassRef classRef, String key) {
        return null;
    }

    public Object findFragmentByWho(String who) {
        return null;
    }
}
