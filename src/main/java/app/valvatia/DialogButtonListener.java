/*
 * Routes clicks to one of four actions chosen by the mode given at construction. Modes 0 and 2
 * open the answer and penalty variants of showPenaltyDialog on the GameDialog held in listener.
 * Mode 1 builds a questions dialog in that GameDialog's window and fills its header from the
 * "/Preguntas" node. Any other mode starts a measurement on a ValvaTiaFragment. The fields must
 * match the mode: modes 0 to 2 need a GameDialog and a Context, and the rest need a
 * ValvaTiaFragment, or the casts throw ClassCastException.
 */
package app.valvatia;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import com.example.drinktest.R;

import java.util.ArrayList;

import database.DatabaseNode;
import database.RealtimeDatabase;

import questions.QuestionsCallback;

public final class DialogButtonListener implements View.OnClickListener {
    /**
     * Must be a Context for modes 0 to 2; the measurement branch never reads it.
     */
    public final Object target;
    public final int mode;
    /**
     * Typed as OnCreateContextMenuListener so both a Dialog and a Fragment can be stored here;
     * onClick casts it back according to mode.
     */
    public final View.OnCreateContextMenuListener listener;

    public DialogButtonListener(View.OnCreateContextMenuListener onCreateContextMenuListener, Object obj, int i) {
        this.mode = i;
        this.listener = onCreateContextMenuListener;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                ((GameDialog) this.listener).showPenaltyDialog((Context) this.target, false);
                return;
            case 1:
                GameDialog gameDialog = (GameDialog) this.listener;
                // Replaces whatever window the GameDialog held before, so the back button wired
                // below (DismissDialogListener mode 0) closes this new dialog.
                gameDialog.window = new Dialog((Context) this.target);
                gameDialog.window.setContentView(R.layout.preguntas);
                gameDialog.headerView = gameDialog.window.findViewById(R.id.txtTitle);
                ((ImageButton) gameDialog.window.findViewById(R.id.btnBack)).setOnClickListener(new DismissDialogListener(gameDialog, 0));
                TextView textView = gameDialog.headerView;
                DatabaseNode reference = RealtimeDatabase.getInstance().getReference("/Preguntas");
                ArrayList<String> list = new ArrayList<>();
                // The header view and a fresh empty list go to the callback registered on the
                // node; this method does not wait for data before showing the dialog.
                reference.addListener(new QuestionsCallback(list, textView, 16));
                gameDialog.applyFullScreen();
                // Only the layout's own background shows.
                gameDialog.window.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                gameDialog.window.show();
                return;
            case 2:
                ((GameDialog) this.listener).showPenaltyDialog((Context) this.target, true);
                return;
            default:
                // Hide the start control and begin a new measurement
                ValvaTiaFragment valvaTiaFragment = (ValvaTiaFragment) this.listener;
                valvaTiaFragment.startButton.setVisibility(View.INVISIBLE);
                // The runnable is both stored in pendingRunnable and posted, so the fragment keeps
                // a reference to the task it queued.
                TaskRunnable pendingRunnable = new TaskRunnable(this, 0);
                valvaTiaFragment.pendingRunnable = pendingRunnable;
                valvaTiaFragment.handler.post(pendingRunnable);
                new MeasurementThread(valvaTiaFragment).start();
                return;
        }
    }
}
