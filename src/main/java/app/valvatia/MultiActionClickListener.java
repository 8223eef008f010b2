/*
 * Dispatches clicks to one of nine actions selected by mode, casting target to the type that mode
 * needs. These actions move from the game screen to the spin wheel, open the breath-test fragment
 * for the first detected USB port, spin the wheel, leave the splash screen, reset the breath-test
 * screen, and pick a result dialog from a measured reading. Three further modes act on other
 * objects. A target of the wrong type throws ClassCastException, and modes above 8 do nothing.
 */
package app.valvatia;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.Button;
import android.widget.Toast;

import com.example.drinktest.GameMain;
import com.example.drinktest.MenuPrincipal;
import com.example.drinktest.R;
import com.example.drinktest.SpinWheel;
import com.example.drinktest.Splash;

public final class MultiActionClickListener implements View.OnClickListener {
    public final int mode;
    public final Object target;

    public MultiActionClickListener(Object obj, int i) {
        this.mode = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                // finish removes the game screen once SpinWheel has started.
                GameMain gameMain = (GameMain) this.target;
                gameMain.startActivity(new Intent(gameMain, SpinWheel.class));
                gameMain.finish();
                return;
            case 1:
                DriverFragment driverFragment = (DriverFragment) ((UiUpdateTask) this.target).target;
                // Only the first entry is used, so entries must be non-empty or get throws
                // IndexOutOfBoundsException.
                UsbPortInfo portInfo = driverFragment.entries.get(0);
                if (portInfo.driver == null) {
                    // If the port has no driver, a toast is shown and the user stays on the
                    // current screen.
                    Toast.makeText(driverFragment.getActivity(), "No se encuentra Driver", Toast.LENGTH_SHORT).show();
                    return;
                } else {
                    // The device id, port number and baud rate travel to the new ValvaTiaFragment
                    // as its arguments.
                    Bundle bundle = new Bundle();
                    bundle.putInt("device", portInfo.device.getDeviceId());
                    bundle.putInt("port", portInfo.portNumber);
                    bundle.putInt("baud", driverFragment.baudRate);
                    androidx.fragment.app.Fragment fragment = new ValvaTiaFragment();
                    fragment.setArguments(bundle);
                    androidx.fragment.app.FragmentTransaction transaction = driverFragment.getParentFragmentManager().beginTransaction();
                    transaction.replace(R.id.container, fragment, "Terminal");
                    // When adding to the back stack is allowed, the replacement is committed so
                    // Back returns to the previous fragment; otherwise an IllegalStateException is
                    // thrown and nothing is committed.
                    if (transaction.isAddToBackStackAllowed()) {
                        transaction.addToBackStack(null);
                        transaction.commit();
                        return;
                    }
                    throw new IllegalStateException("This FragmentTransaction is not allowed to be added to the back stack.");
                }
            case 2:
                SpinWheel spinWheel = (SpinWheel) this.target;
                spinWheel.wheelImage = spinWheel.findViewById(R.id.imageView);
                // The new spin starts where the last one stopped. For example, an endDegrees of
                // 1000 gives a startDegrees of 280.
                spinWheel.startDegrees = spinWheel.endDegrees % 360;
                // The end angle always falls between 720 and 1079, so there are at least two full
                // turns; with a draw of 100 the end is 820, and from 280 the wheel turns 540
                // degrees.
                spinWheel.endDegrees = SpinWheel.RANDOM.nextInt(360) + 720;
                // The pivot sits at 17 percent of the image width and half its height.
                RotateAnimation rotateAnimation = new RotateAnimation(spinWheel.startDegrees, spinWheel.endDegrees, Animation.RELATIVE_TO_SELF, 0.17f, Animation.RELATIVE_TO_SELF, 0.5f);
                rotateAnimation.setDuration(3600);
                // fillAfter keeps the wheel at its final angle after the 3.6 second decelerating
                // spin.
                rotateAnimation.setFillAfter(true);
                rotateAnimation.setInterpolator(new DecelerateInterpolator());
                rotateAnimation.setAnimationListener(new SpinWheelAnimListener(spinWheel));
                spinWheel.wheelImage.startAnimation(rotateAnimation);
                return;
            case 3:
                Splash splash = (Splash) this.target;
                try {
                    Intent intent = new Intent(splash, MenuPrincipal.class);
                    // If signInOrRefresh throws, startActivity is skipped and the exception is
                    // only printed, so the splash screen stays.
                    Splash.signInOrRefresh(splash);
                    splash.startActivity(intent);
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            case 4:
                // Reset the breath test screen to its initial state
                ValvaTiaFragment valvaTiaFragment = (ValvaTiaFragment) this.target;
                // setLength(0) empties the readings buffer in place instead of replacing it.
                valvaTiaFragment.readings.setLength(0);
                valvaTiaFragment.startButton.setVisibility(View.VISIBLE);
                valvaTiaFragment.restartButton.setVisibility(View.INVISIBLE);
                valvaTiaFragment.statusText.setText("");
                valvaTiaFragment.resultLayout.setVisibility(View.INVISIBLE);
                valvaTiaFragment.iconView.setImageResource(R.drawable.ready_icon);
                valvaTiaFragment.messageText.setText("Listo para soplar");
                valvaTiaFragment.gauge.setValue(0);
                valvaTiaFragment.peakValue = 0.0f;
                return;
            case 5:
                // Show the result dialog matching the measured alcohol level
                BackgroundTask backgroundTask = (BackgroundTask) this.target;
                ValvaTiaFragment valvaTiaFragment2 = (ValvaTiaFragment) backgroundTask.tertiary;
                String str = (String) backgroundTask.secondary;
                // The no-argument Handler binds to the calling thread's Looper, which is the UI
                // thread for a click.
                Handler handler = new Handler();
                String message = str + " g/L Alcohol";
                // "Advertencia" is checked first so that it never reaches parseDouble; any other
                // non-numeric string makes parseDouble throw NumberFormatException.
                if (str.equals("Advertencia")) {
                    handler.postDelayed(new TaskRunnable(valvaTiaFragment2, 4), 500);
                    return;
                }
                // Readings from 0.0 to 0.29 map to dialog mode 2, from 0.3 to 0.79 to mode 0, and
                // 0.8 or more to mode 1. For example, "0.5" shows "0.5 g/L Alcohol" with mode 0.
                // Negative values and gap values such as 0.295 or 0.795 show nothing.
                if (!(Double.parseDouble(str) >= 0.0d && Double.parseDouble(str) <= 0.29d)) {
                    if (Double.parseDouble(str) >= 0.3d && Double.parseDouble(str) <= 0.79d) {
                        handler.postDelayed(new DialogTask(valvaTiaFragment2, message, 0), 500);
                        return;
                    } else if (Double.parseDouble(str) >= 0.8d) {
                        handler.postDelayed(new DialogTask(valvaTiaFragment2, message, 1), 500);
                        return;
                    } else {
                        return;
                    }
                }
                handler.postDelayed(new DialogTask(valvaTiaFragment2, message, 2), 500);
                return;
            case 6:
                com.google.android.material.datepicker.j picker = (com.google.android.material.datepicker.j) this.target;
                int selector = picker.W;
                // Any value other than 1 or 2 returns without a call.
                if (selector == 2) {
                    picker.Q(1);
                    return;
                } else if (selector == 1) {
                    picker.Q(2);
                    return;
                } else {
                    return;
                }
            case 7:
                i.e_2 controller = (i.e_2) this.target;
                Button button = controller.f;
                controller.w.obtainMessage(1, controller.b).sendToTarget();
                return;
            case 8:
                ((m.b_2) this.target).a();
                return;
            default:
        }
    }
}
