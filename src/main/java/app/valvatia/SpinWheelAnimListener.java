/*
 * Locks the spin button while the wheel animation plays. When the animation ends, it posts a
 * delayed task carrying a new GameDialog.
 */
package app.valvatia;

import android.os.Handler;
import android.os.Looper;
import android.view.animation.Animation;

import com.example.drinktest.SpinWheel;

import common.DelayedTask;

public final class SpinWheelAnimListener implements Animation.AnimationListener {
    public final SpinWheel wheel;

    public SpinWheelAnimListener(SpinWheel wheel) {
        this.wheel = wheel;
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {

    }

    @Override
    public final void onAnimationStart(Animation animation) {
        this.wheel.spinButton.setEnabled(false);
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        SpinWheel spinWheel = this.wheel;
        GameDialog gameDialog = new GameDialog(spinWheel);
        // Posting to the main looper makes the delayed task run on the UI thread one second after
        // the animation ends.
        new Handler(Looper.getMainLooper()).postDelayed(new DelayedTask(this, gameDialog, 2, false), 1000);
    }
}
