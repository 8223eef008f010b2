/*
 * Builds and shows a result dialog on the host fragment's activity, choosing its form by code: 0
 * inflates the medium-result layout, 1 hands the message to GameDialog.showMessageDialog, and
 * every other value inflates the low-result layout. Nothing is built until run() is called, and
 * the activity is read from the host at that moment.
 */
package app.valvatia;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.widget.ImageButton;
import android.widget.TextView;

import com.example.drinktest.R;

/**
 * Holds the message and the layout selector until run() is called; the fields are final, so one
 * instance always shows the same dialog.
 */
public final class DialogTask implements Runnable {
	public final int code;
	public final ValvaTiaFragment host;
	public final String message;

	public DialogTask(ValvaTiaFragment host, String message, int code) {
		this.code = code;
		this.host = host;
		this.message = message;
	}

	@Override
	public final void run() {
		switch (code) {
			case 0: {
				GameDialog dialog = new GameDialog(this.host.getActivity());
				(dialog.window = new Dialog(this.host.getActivity())).setContentView(R.layout.dialog_resultado_medio);
				ImageButton closeButton = dialog.window.findViewById(R.id.btnCerrarMedio);
				TextView messageView = dialog.window.findViewById(R.id.txtResultadoMedio);
				// The close button dismisses through DismissDialogListener with kind 1 here and 2
				// in the default branch.
				closeButton.setOnClickListener(new DismissDialogListener(dialog, 1));
				dialog.applyFullScreen();
				// A transparent window background leaves only the layout's own drawing visible
				// around the content.
				dialog.window.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
				messageView.setText(this.message);
				dialog.window.show();
				break;
			}
			case 1: {
				GameDialog dialog2 = new GameDialog(this.host.getActivity());
				dialog2.showMessageDialog(this.host.getActivity(), this.message);
				break;
			}
			// Any code other than 0 or 1, negative ones included, ends up here.
			default: {
				GameDialog dialog3 = new GameDialog(this.host.getActivity());
				(dialog3.window = new Dialog(this.host.getActivity())).setContentView(R.layout.dialog_resultado_bajo);
				TextView messageView = dialog3.window.findViewById(R.id.txtResultadoBajo);
				((ImageButton) dialog3.window.findViewById(R.id.btnCerrarBajo)).setOnClickListener(new DismissDialogListener(dialog3, 2));
				dialog3.applyFullScreen();
				dialog3.window.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
				messageView.setText(this.message);
				dialog3.window.show();
				break;
			}
		}
	}
}
