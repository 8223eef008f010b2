/*
 * Checks MenuPrincipal under Robolectric. The tip text is taken from the /Consejos list in the
 * data file RealtimeDatabase reads. It changes after each SnapshotListener.TIP_INTERVAL_MS of
 * looper time until the activity pauses, and keeps its layout text when the file has no tips.
 * Three icons open the test, the game and a web page. Time moves only when a test idles the main
 * looper.
 */
package com.example.drinktest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import callbacks.SnapshotListener;

import database.RealtimeDatabase;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class MenuTest {

    /**
     * The data file path is a system property that outlives the test, so it is cleared to send
     * later tests back to the default file.
     */
    @After
    public void defaultData() {
        System.clearProperty(RealtimeDatabase.DATA_FILE_PROPERTY);
    }

    private static String tip(MenuPrincipal menu) {
        return ((TextView) menu.findViewById(R.id.consejos_fragpr_2_1)).getText().toString();
    }

    /**
     * Advances the main looper's clock by ms and runs each task that falls due in that span, which
     * is what drives the tip timer.
     */
    private static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    @Test
    public void tipsComeFromTheDataFileAndChangeUntilPaused() {
        ActivityController<MenuPrincipal> controller = Robolectric.buildActivity(MenuPrincipal.class).setup();
        MenuPrincipal menu = controller.get();
        List tips = (List) RealtimeDatabase.read("/Consejos");
        String first = tip(menu);
        assertTrue(first, tips.contains(first));

        // One interval must show a different tip, so the default data needs at least two distinct
        // entries at /Consejos.
        idle(SnapshotListener.TIP_INTERVAL_MS);
        String second = tip(menu);
        assertNotEquals(first, second);
        assertTrue(second, tips.contains(second));

        // After the pause the text must stay the same across five whole intervals.
        controller.pause();
        idle(5 * SnapshotListener.TIP_INTERVAL_MS);
        assertEquals(second, tip(menu));
    }

    @Test
    public void missingTipsLeaveTheText() throws Exception {
        File file = File.createTempFile("menu", ".json");
        file.deleteOnExit();
        // The file holds only a Preguntas list, so /Consejos is absent; getBytes with a charset
        // name throws a checked exception, hence the throws clause.
        Files.write(file.toPath(), "{\"Preguntas\": []}".getBytes("UTF-8"));
        System.setProperty(RealtimeDatabase.DATA_FILE_PROPERTY, file.getPath());
        MenuPrincipal menu = Robolectric.buildActivity(MenuPrincipal.class).setup().get();
        idle(SnapshotListener.TIP_INTERVAL_MS);
        // Consejos is the text the tip view starts with; it must survive an interval with no tips
        // to show.
        assertEquals("Consejos", tip(menu));
    }

    /**
     * Returns the intent of the next activity the click started, or null if it started none.
     */
    private static Intent click(MenuPrincipal menu, int icon) {
        menu.findViewById(icon).performClick();
        return shadowOf(menu).getNextStartedActivity();
    }

    @Test
    public void iconsOpenTheTestTheGameAndTheWebPage() {
        MenuPrincipal menu = Robolectric.buildActivity(MenuPrincipal.class).setup().get();
        // The test and game icons finish the menu; the web icon only sends a view intent and
        // leaves the menu open.
        assertEquals(MainActivity.class.getName(), click(menu, R.id.iv_cl_mcente_fr_ppal).getComponent().getClassName());
        assertTrue(menu.isFinishing());

        menu = Robolectric.buildActivity(MenuPrincipal.class).setup().get();
        assertEquals(GameMain.class.getName(), click(menu, R.id.iv_ctl_mcarrot_fr_ppal).getComponent().getClassName());
        assertTrue(menu.isFinishing());

        menu = Robolectric.buildActivity(MenuPrincipal.class).setup().get();
        Intent web = click(menu, R.id.iv_cl_mhuevosde_fr_ppl);
        assertEquals(Intent.ACTION_VIEW, web.getAction());
        assertEquals("https://company.example", web.getDataString());
        assertFalse(menu.isFinishing());
    }
}
