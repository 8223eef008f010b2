/*
 * Animates the fragment's progress in steps of 4 from a background thread and posts a UI update
 * every 50 ms. When the limit is passed it posts the final formatted value and hands it to
 * showResult.
 */
package app.valvatia;

import android.widget.TextView;

public final class ProgressThread extends Thread {

    public final float value;
    public final String valueText;
    public final ValvaTiaFragment f;

    public ProgressThread(final ValvaTiaFragment f, String str, float value) {
        this.valueText = str;
        this.f = f;
        this.value = value;
    }

    @Override
    public void run() {
        // Steps the progress up by 4 until it passes the value times 100
        int i = 0;
        while (true) {
            f.progress = i;
            // The limit is the formatted value times 100: "0.13" gives 13, so progress runs 0, 4,
            // 8, 12 with four posts and stops at 16. "0.00", which any peak of 60 or less gives,
            // allows one post.
            if (f.progress > ((int) (Double.parseDouble(valueText) * 100.0d))) {
                break;
            }

            try {
                f.getActivity().runOnUiThread(new TaskRunnable(this, 1));
                Thread.sleep(50);
            } catch (NullPointerException | InterruptedException e) {
                e.printStackTrace();
            }
            i = f.progress + 4;
        }

        f.getActivity().runOnUiThread(() -> {
            TextView statusText = f.statusText;
            statusText.setText(String.valueOf(ValvaTiaFragment.formatValue(value)));
            ValvaTiaFragment.showResult(f, statusText.getText().toString());
        });
    }
}
