package questions;

import android.widget.TextView;

import data.Snapshot;

import database.DatabaseFailure;
import database.ValueListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Random;

/**
 * Puts the text of a random "/Preguntas" question into the text view.
 */
public final class QuestionsCallback implements ValueListener {
    public final ArrayList list;
    public final TextView textView;
    public final int kind;

    public QuestionsCallback(ArrayList list, TextView textView, int kind) {
        this.list = list;
        this.textView = textView;
        this.kind = kind;
    }

    @Override // ValueListener
    public final void onDataChange(Snapshot snapshot) {
        Object questions = snapshot.indexed.node.getValue();
        // A missing or empty node leaves the text as it is.
        if (!(questions instanceof List) || ((List) questions).isEmpty()) {
            return;
        }
        for (Object question : (List) questions) {
            // Only the "pregunta" text is kept; an entry without it adds null, shown as "null".
            this.list.add(((Map) question).get("pregunta"));
        }
        // list keeps growing across data changes, so the pick is drawn from every question added
        // so far.
        this.textView.setText(String.valueOf(this.list.get(new Random().nextInt(this.list.size()))));
    }

    @Override // ValueListener
    public final void onCancelled(DatabaseFailure failure) {
    }
}
