/*
 * Runs the ten-second blow test. Once a second it shows the remaining seconds and a blowing state
 * on the fragment's views. At the end it restores the idle views, takes the highest line in the
 * fragment's readings buffer and starts a worker thread chosen by that peak.
 */
package app.valvatia;

import android.os.CountDownTimer;
import android.os.Handler;
import android.view.View;

import com.example.drinktest.R;

import java.text.DecimalFormat;

public final class BreathCountdown extends CountDownTimer {

    public final ValvaTiaFragment f;

    public BreathCountdown(final ValvaTiaFragment f) {
        // Ten seconds in total, one tick per second.
        super(10000L, 1000L);
        this.f = f;
    }

    @Override
    public void onTick(final long millis) {
        ValvaTiaFragment f = this.f;
        f.countdownText.setVisibility(View.VISIBLE);
        // Shows whole remaining seconds, zero-padded: 4999 ms gives 4, shown as "04 Segundos".
        f.countdownText.setText(new DecimalFormat("00").format(millis / 1000L % 60L) + " Segundos");
        f.iconView.setImageResource(R.drawable.ic_outline_blow_play);
        f.messageText.setText("Soplando");
        f.restartButton.setEnabled(false);
        f.restartButton.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onFinish() {
        ValvaTiaFragment f = this.f;
        f.countdownText.setText("00");
        f.countdownText.setVisibility(View.INVISIBLE);
        f.iconView.setImageResource(R.drawable.ic_outline_empty_state);
        f.messageText.setText("Prueba terminada");
        f.restartButton.setEnabled(true);
        f.restartButton.setVisibility(View.VISIBLE);
        Handler handler = f.handler;
        if (handler != null) {
            Runnable runnable = f.pendingRunnable;
            if (runnable != null) {
                handler.removeCallbacks(runnable);
            }
        }

        // Keep the highest reading, one reading per line
        f.peakValue = Float.MIN_VALUE;
        // Float.MIN_VALUE is the smallest positive float, so zero or negative readings never win.
        // With no parsable line the peak stays there and takes the 30-or-below branch. Blank
        // lines, including the single empty piece of an empty buffer, only print a parse error.
        for (String str : f.readings.toString().split("\n")) {
            try {
                float lastValue = Float.parseFloat(str.trim());
                if (lastValue > f.peakValue) {
                    f.peakValue = lastValue;
                }
            } catch (NumberFormatException e) {
                System.out.println("Error al convertir el valor: " + str);
            }
        }

        double finalPeak = f.peakValue;
        // Resets the scale on every finish, since the 330-and-over branch raises it to the peak.
        f.gauge.setValue(0);
        f.gauge.setEndValue(380);
        // formatValue may return a comma under the default locale, and ProgressThread parses this
        // text with Double.parseDouble, which needs a dot.
        String finalValue = ValvaTiaFragment.formatValue(finalPeak).replaceAll(",", ".");

        Thread thread;
        // A peak above 30 and below 330 animates the progress, 30 or below reports an error, and
        // 330 or more widens the gauge to the peak and warns.
        if (finalPeak > 30.0d && finalPeak < 330.0d) {
            thread = new ProgressThread(f, finalValue, (float) finalPeak);
        } else if (finalPeak <= 30.0d) {
            thread = new ResultThread(f, 0);
        } else if (finalPeak >= 330.0d) {
            f.gauge.setEndValue((int) finalPeak);
            thread = new ResultThread(f, 1);
        } else {
            return;
        }
        thread.start();
    }
}
