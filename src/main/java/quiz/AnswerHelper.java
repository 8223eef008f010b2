package quiz;

import android.content.Context;
import android.widget.TextView;

/**
 * Checks an answer against the question shown, whose answer game.QuestionScreen keeps as the
 * question view's tag.
 */
public class AnswerHelper {

    public static void checkAnswer(String answer, Context context, int tipo, TextView questionView, TextView contentView) {
        Object expected = questionView.getTag();
        // answer must be non-null; a missing tag never matches, and the message then shows "null"
        // as the answer.
        if (answer.equals(expected)) {
            contentView.setText("¡Correcto! Es " + answer);
        } else {
            contentView.setText("Incorrecto, la respuesta es " + expected);
        }
    }
}
