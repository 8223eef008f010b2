package common;

import android.os.Handler;

import app.valvatia.DriverFragment;
import app.valvatia.GameDialog;
import app.valvatia.SpinWheelAnimListener;

import com.example.drinktest.SpinWheel;

/**
 * A task posted with a delay; kind picks what it does with target and arg.
 */
public final class DelayedTask implements Runnable {
    public final Object target;
    public final Object arg;
    public final int kind;

    /**
     * flag is not stored or read.
     */
    public DelayedTask(Object target, Object arg, int kind, boolean flag) {
        this.target = target;
        this.arg = arg;
        this.kind = kind;
    }

    @Override
    public final void run() {
        // Any kind other than 1 or 2 does nothing.
        switch (this.kind) {
            case 1: {
                // The device list's USB check, repeated every second while the fragment is added.
                DriverFragment fragment = (DriverFragment) this.target;
                // The chain stops at the first run that finds the fragment not added.
                if (fragment.isAdded()) {
                    fragment.scanDevices();
                    ((Handler) this.arg).postDelayed(this, 1000);
                }
                return;
            }
            case 2: {
                // The wheel has stopped: its resting angle, in four equal quarters, picks the dialog.
                SpinWheel spinWheel = ((SpinWheelAnimListener) this.target).wheel;
                GameDialog gameDialog = (GameDialog) this.arg;
                // endDegrees 450 gives 450 % 360 = 90, then / 90 = 1: the rules dialog with true.
                // An angle of -90 or less gives -1 to -3 and lands in the last branch.
                int quarter = spinWheel.endDegrees % 360 / 90;
                if (quarter == 0) {
                    gameDialog.showRulesDialog(spinWheel, false);
                } else if (quarter == 1) {
                    gameDialog.showRulesDialog(spinWheel, true);
                } else if (quarter == 2) {
                    gameDialog.showAnswerDialog(spinWheel, false);
                } else {
                    gameDialog.showAnswerDialog(spinWheel, true);
                }
                return;
            }
        }
    }
}
