/*
 * Builds the game's pop-up dialogs, each as a new Dialog stored in the window field rather than by
 * showing this Dialog itself. Each show method follows the same order: create window, set its
 * layout, look up views, attach click listeners and database listeners, size it with
 * applyFullScreen, clear the background, then show. The answer dialog also stores its question,
 * result and button views in fields, and SelectAnswerListener reads them on click. Because every
 * show method overwrites window, DismissDialogListener and applyFullScreen always act on the most
 * recently built dialog.
 */
package app.valvatia;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import com.example.drinktest.R;
import com.example.drinktest.SpinWheel;

import database.DatabaseNode;
import database.RealtimeDatabase;

import game.QuestionScreen;

import java.util.ArrayList;

import app.support.MultiHandler;

import quiz.AnswerHelper;

public final class GameDialog extends Dialog
{
    /**
     * Set only by the myth-or-reality branch of showAnswerDialog, and read by SelectAnswerListener
     * modes 0 and 1.
     */
    public Button leftButton;
    public Button rightButton;
    /**
     * Set by showAnswerDialog in both branches; the /Preguntas listener receives questionView, and
     * both views are passed to AnswerHelper.checkAnswer.
     */
    public TextView questionView;
    public TextView contentView;
    /**
     * Set only by the true-or-false branch of showAnswerDialog, and used by SelectAnswerListener
     * modes 2 and 3.
     */
    public Button trueButton;
    public Button falseButton;
    /**
     * Overwritten by every show method and by DialogButtonListener mode 1; null until one of them
     * runs.
     */
    public Dialog window;
    /**
     * Set only by DialogButtonListener mode 1.
     */
    public TextView headerView;

    /**
     * Sets the window's width and height to MATCH_PARENT, so the dialog fills the screen.
     */
    public final void applyFullScreen() {
        // window must already hold a Dialog from one of the show methods, or getWindow is called
        // on null.
        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        Window dialogWindow = this.window.getWindow();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        dialogWindow.setAttributes(params);
    }

    public GameDialog(Context context) {
        super(context);
    }

    public final void showMessageDialog(androidx.fragment.app.FragmentActivity activity, String message) {
        // The layout must be set before findViewById can locate txtRespons and btnClose in it.
        this.window = new Dialog(activity);
        this.window.setContentView(R.layout.respons_layout);
        TextView messageView = this.window.findViewById(R.id.txtRespons);
        ((ImageButton)this.window.findViewById(R.id.btnClose)).setOnClickListener(new DismissDialogListener(this, 3));
        this.applyFullScreen();
        this.window.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        messageView.setText(message);
        this.window.show();
    }

    public final void showPenaltyDialog(Context activityContext, boolean penalty) {
        final Context context = activityContext;
        this.window = new Dialog(context);
        ImageButton backButton = null;
        // Both variants read the "/Penitencia" node: true uses dialog_penitencia with key "reto",
        // and false uses dialog_pena_verdad with key "verdad".
        if(penalty) {
            this.window.setContentView(R.layout.dialog_penitencia);
            TextView  textView = this.window.findViewById(R.id.txtpenitencia);
            QuestionScreen state = new QuestionScreen();
            DatabaseNode reference = RealtimeDatabase.getInstance().getReference("/Penitencia");
            ArrayList<String> items = new ArrayList<>();
            reference.addListener(new MultiHandler(state, items, "reto", textView, 2));
            backButton = this.window.findViewById(R.id.imgbtnPenitencia);
            // StartSpinWheelListener casts its context to Activity to finish it, so
            // activityContext must be an Activity.
            backButton.setOnClickListener(new StartSpinWheelListener(activityContext, 0));
        }
        else {
            this.window.setContentView(R.layout.dialog_pena_verdad);
            TextView textView = this.window.findViewById(R.id.txtverdad);
            QuestionScreen state = new QuestionScreen();
            DatabaseNode reference = RealtimeDatabase.getInstance().getReference("/Penitencia");
            ArrayList items = new ArrayList();
            reference.addListener(new MultiHandler(state, items, "verdad", textView, 2));
            backButton = this.window.findViewById(R.id.imgbtnVerdad);
            // Mode 1 behaves exactly like mode 0 in StartSpinWheelListener.
            backButton.setOnClickListener(new StartSpinWheelListener(activityContext, 1));
        }

        this.applyFullScreen();
        this.window.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        this.window.show();
    }

    /**
     * When trueFalse is true a true or false question (tipo 2) is shown with its two buttons,
     * otherwise a myth or reality one (tipo 1); both read the same "/Preguntas" node.
     */
    public final void showAnswerDialog(SpinWheel spinWheel, boolean trueFalse) {
        this.window = new Dialog(spinWheel);
        // One AnswerHelper instance is shared by both answer buttons of this dialog.
        AnswerHelper helper = new AnswerHelper();
        ImageButton backButton = null;
        if(trueFalse) {
            this.window.setContentView(R.layout.dialog_verdadero_falso);
            this.questionView = this.window.findViewById(R.id.txtVerdaderoFalso);
            this.contentView = this.window.findViewById(R.id.txtResultadoVF);
            this.trueButton = this.window.findViewById(R.id.btnVerdadero);
            this.falseButton = this.window.findViewById(R.id.btnFalso);
            // Modes 2 and 3 submit "VERDADERO" and "FALSO" and disable both buttons afterward.
            this.trueButton.setOnClickListener(new SelectAnswerListener(this, helper, spinWheel, 2));
            this.falseButton.setOnClickListener(new SelectAnswerListener(this, helper, spinWheel, 3));
            // QuestionScreen receives type 2 and the view to fill with the question text.
            RealtimeDatabase.getInstance().getReference("/Preguntas").addListener(new QuestionScreen(2, this.questionView));
            backButton = this.window.findViewById(R.id.imgbtnVerdaderoFalso);
            backButton.setOnClickListener(new StartSpinWheelListener(spinWheel, 3));
        }
        else {
            this.window.setContentView(R.layout.dialog_mito_realidad);
            this.questionView = this.window.findViewById(R.id.txtMito);
            this.contentView = this.window.findViewById(R.id.txtResultadoMito);
            this.leftButton = this.window.findViewById(R.id.btnMito);
            this.rightButton = this.window.findViewById(R.id.btnRealidad);
            // Modes 0 and 1 submit "mito" and "realidad"; they read leftButton and rightButton,
            // which only this branch sets.
            this.leftButton.setOnClickListener(new SelectAnswerListener(this, helper, spinWheel, 0));
            this.rightButton.setOnClickListener(new SelectAnswerListener(this, helper, spinWheel, 1));
            RealtimeDatabase.getInstance().getReference("/Preguntas").addListener(new QuestionScreen(1, this.questionView));
            backButton = this.window.findViewById(R.id.imgbtnMito);
            backButton.setOnClickListener(new StartSpinWheelListener(spinWheel, 2));
        }

        this.applyFullScreen();
        this.window.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        this.window.show();
    }

    public final void showRulesDialog(final Context activityContext, boolean alternate) {
        Context context = activityContext;
        this.window = new Dialog(context);
        View button = null;
        // The alternate layout wires only its back button here. The standard layout also adds a
        // penalty button (mode 2) and an answer button (mode 0), which open showPenaltyDialog with
        // true and false.
        if(alternate) {
            this.window.setContentView(R.layout.dialog_reglas2);
            button = this.window.findViewById(R.id.mBtnReglasBack);
            button.setOnClickListener(new StartSpinWheelListener(activityContext, 4));
        }
        else {
            this.window.setContentView(R.layout.dialog_reglas);
            ImageButton backButton = this.window.findViewById(R.id.mBtnAtras);
            backButton.setOnClickListener(new StartSpinWheelListener(activityContext, 5));
            Button penaltyButton = this.window.findViewById(R.id.btnpenalizacion);
            penaltyButton.setOnClickListener(new DialogButtonListener(this, activityContext, 2));
            button = this.window.findViewById(R.id.btnTRespuesta);
            button.setOnClickListener(new DialogButtonListener(this, activityContext, 0));
        }

        // Both rules layouts must contain btninpreguntas; its mode 1 listener builds the questions
        // dialog in this same GameDialog and replaces window.
        button = this.window.findViewById(R.id.btninpreguntas);
        button.setOnClickListener(new DialogButtonListener(this, activityContext, 1));
        this.applyFullScreen();
        this.window.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        this.window.show();
    }
}
