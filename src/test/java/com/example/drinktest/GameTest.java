/*
 * Robolectric tests of the drinking game. They cover the GameMain to SpinWheel navigation, the
 * wheel's spin and the dialog its resting quarter picks, and GameDialog's rules, penalty,
 * questions and answer dialogs. useData writes a JSON document to a temp file and points the
 * "drinktest.database" system property at it, from which the tests expect the game's data to come.
 * Tests that skip useData rely on the default data having entries. The after method clears the
 * property, so one test's data never reaches the next.
 */
package com.example.drinktest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.widget.TextView;

import app.valvatia.GameDialog;
import app.valvatia.SpinWheelAnimListener;

import common.DelayedTask;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class GameTest {

    @After
    public void defaultData() {
        System.clearProperty("drinktest.database");
    }

    private static void useData(String json) throws Exception {
        // The file is removed when the JVM exits. The text is written as UTF-8 so accented words
        // survive.
        File file = File.createTempFile("game", ".json");
        file.deleteOnExit();
        Files.write(file.toPath(), json.getBytes("UTF-8"));
        System.setProperty("drinktest.database", file.getPath());
    }

    private static SpinWheel wheel() {
        return Robolectric.buildActivity(SpinWheel.class).setup().get();
    }

    private static Dialog latest() {
        return ShadowDialog.getLatestDialog();
    }

    private static String text(int id) {
        return ((TextView) latest().findViewById(id)).getText().toString();
    }

    @Test
    public void gameMainSkipOpensSpinWheelAndBackGoesBack() {
        GameMain game = Robolectric.buildActivity(GameMain.class).setup().get();
        game.findViewById(R.id.skipButton).performClick();
        assertEquals(SpinWheel.class.getName(), shadowOf(game).getNextStartedActivity().getComponent().getClassName());
        assertTrue(game.isFinishing());

        GameMain again = Robolectric.buildActivity(GameMain.class).setup().get();
        again.onBackPressed();
        assertEquals(MenuPrincipal.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());
        SpinWheel wheel = wheel();
        wheel.onBackPressed();
        assertEquals(GameMain.class.getName(), shadowOf(wheel).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void spinTurnsTheWheelThenOpensTheDialogOfItsQuarter() {
        SpinWheel wheel = wheel();
        // After 500 ms the button is disabled and the end angle lies between 720 and 1079, i.e.
        // two full turns plus 0 to 359 degrees. No dialog exists yet.
        wheel.spinButton.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertFalse(wheel.spinButton.isEnabled());
        assertTrue(wheel.endDegrees >= 720 && wheel.endDegrees < 1080);
        assertEquals(null, latest());
        // After 4.7 s in all, the dialog of the quarter shows. The quarter is endDegrees % 360 /
        // 90, as in DelayedTask's kind 2.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(4200));
        int[] firstIds = {R.id.btnpenalizacion, R.id.mBtnReglasBack, R.id.btnMito, R.id.btnVerdadero};
        assertNotNull(latest().findViewById(firstIds[wheel.endDegrees % 360 / 90]));
    }

    @Test
    public void eachQuarterOfTheRestingAngleOpensItsDialog() {
        SpinWheel wheel = wheel();
        // Worked quarters: 809 % 360 = 89 → 0, 810 → 90 → 1, 900 → 180 → 2 and 1079 → 359 → 3.
        // These open the rules dialog (false, then true) and then the answer dialog (false, then
        // true).
        int[] angles = {809, 810, 900, 1079};
        int[] ids = {R.id.btnpenalizacion, R.id.mBtnReglasBack, R.id.btnMito, R.id.btnVerdadero};
        for (int i = 0; i < 4; i++) {
            wheel.endDegrees = angles[i];
            // Runs the kind 2 task directly, with no delay, on the angle just set.
            new DelayedTask(new SpinWheelAnimListener(wheel), new GameDialog(wheel), 2, false).run();
            assertNotNull(latest().findViewById(ids[i]));
        }
    }

    @Test
    public void rulesButtonsOpenPenaltyTruthAndQuestionsAndBackReopensTheWheel() {
        SpinWheel wheel = wheel();
        GameDialog dialog = new GameDialog(wheel);
        dialog.showRulesDialog(wheel, false);
        Dialog rules = latest();
        // The penalty and truth buttons fill their text views. The questions button opens a second
        // dialog, whose back button closes only that dialog.
        rules.findViewById(R.id.btnpenalizacion).performClick();
        assertTrue(text(R.id.txtpenitencia).length() > 0);
        rules.findViewById(R.id.btnTRespuesta).performClick();
        assertTrue(text(R.id.txtverdad).length() > 0);
        rules.findViewById(R.id.btninpreguntas).performClick();
        Dialog questions = latest();
        assertTrue(text(R.id.txtTitle).length() > 0);
        questions.findViewById(R.id.btnBack).performClick();
        assertFalse(questions.isShowing());
        // Going back from the rules restarts SpinWheel and finishes the current one.
        rules.findViewById(R.id.mBtnAtras).performClick();
        assertEquals(SpinWheel.class.getName(), shadowOf(wheel).getNextStartedActivity().getComponent().getClassName());
        assertTrue(wheel.isFinishing());
    }

    @Test
    public void penaltiesKeepTheirCategoryAndSkipEntriesWithoutIdOrCategory() throws Exception {
        // The first two entries lack an id or a category and must never be shown. Only "R" is a
        // reto and only "V" a verdad.
        useData("{\"Penitencia\": [{\"categoria\": \"reto\", \"descripcion\": \"sin id\"},"
                + " {\"id\": 1, \"descripcion\": \"sin categoria\"},"
                + " {\"id\": 2, \"categoria\": \"verdad\", \"descripcion\": \"V\"},"
                + " {\"id\": 3, \"categoria\": \"reto\", \"descripcion\": \"R\"}]}");
        SpinWheel wheel = wheel();
        // Ten rounds, so a pick that sometimes lands on a skipped or wrong-category entry would
        // show up.
        for (int i = 0; i < 10; i++) {
            new GameDialog(wheel).showPenaltyDialog(wheel, true);
            assertEquals("R", text(R.id.txtpenitencia));
            new GameDialog(wheel).showPenaltyDialog(wheel, false);
            assertEquals("V", text(R.id.txtverdad));
        }
    }

    @Test
    public void aPenaltyIsFoundBehindEntriesOfOtherCategories() throws Exception {
        // The reto entry comes after entries of other categories, so the search must pass over
        // them.
        useData("{\"Penitencia\": [{\"id\": 1, \"categoria\": \"otra\", \"descripcion\": \"O\"},"
                + " {\"id\": 2, \"categoria\": \"verdad\", \"descripcion\": \"V\"},"
                + " {\"id\": 3, \"categoria\": \"reto\", \"descripcion\": \"R\"}]}");
        SpinWheel wheel = wheel();
        new GameDialog(wheel).showPenaltyDialog(wheel, true);
        assertEquals("R", text(R.id.txtpenitencia));
    }

    @Test
    public void answerDialogsTellARightAndAWrongAnswerAndDisableTheirButtons() throws Exception {
        // Q1 has tipo 1 and answer "mito"; Q2 has tipo 2 and answer "FALSO". The false variant
        // shows tipo 1 and the true variant tipo 2.
        useData("{\"Preguntas\": [{\"pregunta\": \"Q1\", \"respuesta\": \"mito\", \"tipo\": 1},"
                + " {\"pregunta\": \"Q2\", \"respuesta\": \"FALSO\", \"tipo\": 2}]}");
        SpinWheel wheel = wheel();
        GameDialog dialog = new GameDialog(wheel);
        dialog.showAnswerDialog(wheel, false);
        assertEquals("Q1", dialog.questionView.getText().toString());
        // The left button answers "mito", matching Q1's answer; the true button does not match
        // "FALSO". Either way, both buttons of the dialog are disabled afterwards.
        dialog.leftButton.performClick();
        assertEquals("¡Correcto! Es mito", dialog.contentView.getText().toString());
        assertFalse(dialog.leftButton.isEnabled() || dialog.rightButton.isEnabled());

        dialog.showAnswerDialog(wheel, true);
        assertEquals("Q2", dialog.questionView.getText().toString());
        dialog.trueButton.performClick();
        assertEquals("Incorrecto, la respuesta es FALSO", dialog.contentView.getText().toString());
        assertFalse(dialog.trueButton.isEnabled() || dialog.falseButton.isEnabled());
    }
}
