/*
 * Returns to the SpinWheel screen from any dialog button, whatever mode it was built with, and
 * finishes the current activity.
 */
package app.valvatia;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.example.drinktest.SpinWheel;

public final class StartSpinWheelListener implements View.OnClickListener {
    public final Context context;
    public final int mode;

    public StartSpinWheelListener(Context context, int i) {
        this.mode = i;
        this.context = context;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            default:

                // Every mode takes this path; the context must be an Activity, because it is cast
                // to Activity for finish.
                this.context.startActivity(new Intent(this.context, SpinWheel.class));
                ((Activity) this.context).finish();
                return;
        }
    }
}
