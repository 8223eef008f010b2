/*
 * Closes whichever Dialog a GameDialog currently keeps in its window field when the button is
 * clicked. Every mode value, from 0 to the default, performs the same dismiss.
 */
package app.valvatia;

import android.view.View;

public final class DismissDialogListener implements View.OnClickListener {
    public final int mode;
    /**
     * window is read at click time, so a window replaced after this listener was built is the one
     * dismissed.
     */
    public final GameDialog dialog;

    public DismissDialogListener(GameDialog gameDialog, int i) {
        this.mode = i;
        this.dialog = gameDialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                this.dialog.window.dismiss();
                return;
            case 1:
                this.dialog.window.dismiss();
                return;
            case 2:
                this.dialog.window.dismiss();
                return;
            default:
                this.dialog.window.dismiss();
                return;
        }
    }
}
