package game;

import android.widget.TextView;

import data.Snapshot;

import database.DatabaseFailure;
import database.ValueListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Random;

/**
 * The entry picked for a dialog. As a "/Preguntas" listener it shows a random question of its
 * tipo in the question view and keeps that question's answer as the view's tag.
 */
public class QuestionScreen implements ValueListener {
    public int selectedIndex;
    public int tipo;
    public TextView questionView;

    public QuestionScreen() {
    }

    public QuestionScreen(int tipo, TextView questionView) {
        this.tipo = tipo;
        this.questionView = questionView;
    }

    @Override
    public void onDataChange(Snapshot snapshot) {
        List<Map> questions = new ArrayList<>();
        // The node must be a list of maps; anything else throws ClassCastException.
        for (Object entry : (List) snapshot.indexed.node.getValue()) {
            // The database hands whole numbers out as Long.
            if (Long.valueOf(this.tipo).equals(((Map) entry).get("tipo"))) {
                questions.add((Map) entry);
            }
        }
        // No question of this tipo makes nextInt(0) throw IllegalArgumentException.
        this.selectedIndex = new Random().nextInt(questions.size());
        Map question = questions.get(this.selectedIndex);
        this.questionView.setText((String) question.get("pregunta"));
        // AnswerHelper.checkAnswer compares against this tag.
        this.questionView.setTag(question.get("respuesta"));
    }

    @Override
    public void onCancelled(DatabaseFailure failure) {
    }
}
