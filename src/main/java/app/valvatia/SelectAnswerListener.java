/*
 * Submits one answer to AnswerHelper.checkAnswer and then locks the answer buttons, so only one
 * answer can be given per question. Modes 0 and 1 send "mito" and "realidad" with type 1, and the
 * other modes send "VERDADERO" and "FALSO" with type 2. It relies on the GameDialog views that
 * showAnswerDialog set for the matching layout.
 */
package app.valvatia;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.example.drinktest.SpinWheel;

import quiz.AnswerHelper;

public final class SelectAnswerListener implements View.OnClickListener {
    public final Context context;
    public final GameDialog dialog;
    public final int mode;
    public final AnswerHelper answerHelper;


    public SelectAnswerListener(GameDialog gameDialog, AnswerHelper helper, SpinWheel spinWheel, int i) {
        this.mode = i;
        this.dialog = gameDialog;
        this.answerHelper = helper;
        // The SpinWheel activity is stored as the context passed to checkAnswer.
        this.context = spinWheel;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                AnswerHelper.checkAnswer("mito", this.context, 1, this.dialog.questionView, this.dialog.contentView);
                // Disabling both buttons right after the check stops a second answer from being
                // submitted; if these buttons were never set for the shown layout, this throws
                // NullPointerException.
                this.dialog.leftButton.setEnabled(false);
                this.dialog.rightButton.setEnabled(false);
                return;
            case 1:
                AnswerHelper.checkAnswer("realidad", this.context, 1, this.dialog.questionView, this.dialog.contentView);
                this.dialog.rightButton.setEnabled(false);
                this.dialog.leftButton.setEnabled(false);
                return;
            case 2:
                AnswerHelper.checkAnswer("VERDADERO", this.context, 2, this.dialog.questionView, this.dialog.contentView);
                this.dialog.trueButton.setEnabled(false);
                this.dialog.falseButton.setEnabled(false);
                return;
            default:
                AnswerHelper.checkAnswer("FALSO", this.context, 2, this.dialog.questionView, this.dialog.contentView);
                this.dialog.trueButton.setEnabled(false);
                this.dialog.falseButton.setEnabled(false);
                return;
        }
    }
}
