package app.valvatia;

/**
 * Starts the ten-second BreathCountdown on the UI thread, where its timer can tick.
 */
public final class MeasurementThread extends Thread {

    public final ValvaTiaFragment f;

    public MeasurementThread(final ValvaTiaFragment f) {
        this.f = f;
    }

    @Override
    public void run() {
        // getActivity() must be non-null when run() starts, or this throws NullPointerException.
        f.getActivity().runOnUiThread(() -> new BreathCountdown(f).start());
    }
}
