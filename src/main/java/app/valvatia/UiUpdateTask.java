/*
 * Applies one small UI or callback update on whatever thread runs it, with the action picked by
 * mode and fed by one target object and one int value. Mode 0 moves the DriverFragment progress
 * display forward and shows its continue button at 100. The list constructor copies the callbacks
 * and always uses mode 5, which runs them only when the result code is 1.
 */
package app.valvatia;

import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.google.android.gms.common.api.internal.C_2;

import java.util.ArrayList;
import java.util.List;

public final class UiUpdateTask implements Runnable {
    public final int mode;
    public final Object target;
    public final int value;

    /**
     * Mode 0 expects a DriverFragment target, 1 a U0.i_2, 2 an L2.b_2 and 3 a C_2; any other mode
     * treats the target as an ArrayList of callbacks.
     */
    public UiUpdateTask(Object target, int progress, int mode) {
        this.mode = mode;
        this.target = target;
        this.value = progress;
    }

    public UiUpdateTask(List initCallbacks, int resultCode, Throwable throwable) {
        mode = 5;
        android.support.v4.media.session.a_2.k(initCallbacks, "initCallbacks cannot be null");
        // Copies the list, so later changes by the caller do not affect run().
        this.target = new ArrayList(initCallbacks);
        this.value = resultCode;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0: {
                DriverFragment driverFragment = (DriverFragment) this.target;
                driverFragment.progressBar.setProgress(this.value);
                driverFragment.connectText.setText(this.value + "%");
                // At 100 or above, the bar is hidden and the continue button, when the fragment
                // has one, becomes visible and clickable.
                if (this.value >= 100) {
                    driverFragment.progressBar.setVisibility(View.INVISIBLE);
                    if (driverFragment.continueButton != null) {
                        driverFragment.continueButton.setVisibility(View.VISIBLE);
                        driverFragment.continueButton.setOnClickListener(new MultiActionClickListener(this, 1));
                    }
                }
                break;
            }
            case 1: {
                I.b_2 taskClient = (I.b_2) ((U0.i_2) this.target).b;
                // Does nothing when the context's b is null.
                if (taskClient != null) {
                    taskClient.h(this.value);
                }
                break;
            }
            case 2: {
                L2.b_2 handler = (L2.b_2) this.target;
                base.ValueHolder transitions = (base.ValueHolder) handler.e;
                TextView resultsView = (TextView) handler.d;
                transitions.getClass();
                resultsView.setAlpha(0.0f);
                resultsView.animate()
                        .alpha(1.0f)
                        .setDuration(1000)
                        .setListener(null);
                ArrayList transitionList = (ArrayList) handler.b;
                // value indexes handler.b; the text view fades in over one second while its text
                // is replaced with that entry's a.
                b.a_2 t = (b.a_2) transitionList.get(this.value);
                ((TextView) handler.d).setText(t.a);
                break;
            }
            case 3: {
                ((C_2) this.target).h(this.value);
                break;
            }
            default: {
                ArrayList<d0.i_2> list = (ArrayList<d0.i_2>) this.target;
                int count = list.size();
                int i = 0;
                // Result code 1 calls a() on each callback in list order. Any other code only
                // calls getClass(), which throws NullPointerException on a null element and
                // otherwise has no effect.
                if (this.value != 1) {
                    while (i < count) {
                        d0.i_2 callback = (d0.i_2) list.get(i);
                        callback.getClass();
                        i++;
                    }
                } else {
                    while (i < count) {
                        list.get(i).a();
                        i++;
                    }
                }
            }
        }
    }
}
