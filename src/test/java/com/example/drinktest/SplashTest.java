/*
 * Checks Splash. Its start button signs a user in anonymously and opens MenuPrincipal, and a
 * second start keeps the same StoredUser but marks it no longer new. Back finishes the screen.
 * TaskRunnable built with 15 passes the FirebaseAuth instance to a listener added to its d list.
 * FirebaseAuth.getInstance() is shared by all tests, so its state is reset before each one.
 */
package com.example.drinktest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import app.valvatia.TaskRunnable;

import authimpl.StoredUser;

import com.google.firebase.auth.FirebaseAuth;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SplashTest {

    /**
     * start() leaves a StoredUser in f, so it is set back to null for each test to begin with no
     * user there.
     */
    @Before
    public void signedOut() {
        FirebaseAuth.getInstance().f = null;
    }

    /**
     * Each call builds a fresh Splash, so a second call shows what a new launch does with the user
     * already held in f.
     */
    private static Intent start() {
        Splash splash = Robolectric.buildActivity(Splash.class).setup().get();
        splash.findViewById(R.id.b_start_iv_splash).performClick();
        return shadowOf(splash).getNextStartedActivity();
    }

    @Test
    public void startSignsInAnonymouslyAndOpensTheMenu() {
        Intent intent = start();
        assertEquals(MenuPrincipal.class.getName(), intent.getComponent().getClassName());
        StoredUser user = (StoredUser) FirebaseAuth.getInstance().f;
        assertTrue(user.isAnonymous());
        assertTrue(user.isNew);
    }

    @Test
    public void nextStartReusesTheAnonymousUserAsNotNew() {
        start();
        StoredUser first = (StoredUser) FirebaseAuth.getInstance().f;
        Intent intent = start();
        assertEquals(MenuPrincipal.class.getName(), intent.getComponent().getClassName());
        assertSame(first, FirebaseAuth.getInstance().f);
        assertFalse(first.isNew);
    }

    @Test
    public void theAuthNotificationTaskReachesItsListener() {
        FirebaseAuth auth = FirebaseAuth.getInstance();
        // A one-slot array, because the lambda can only capture an effectively final local.
        FirebaseAuth[] heard = new FirebaseAuth[1];
        auth.d.add((FirebaseAuth.AuthStateListener) changed -> heard[0] = changed);
        new TaskRunnable(auth, 15).run();
        // The instance is shared, so the listener is removed before later tests could trigger it.
        auth.d.clear();
        assertSame(auth, heard[0]);
    }

    @Test
    public void backFinishesSplash() {
        Splash splash = Robolectric.buildActivity(Splash.class).setup().get();
        splash.onBackPressed();
        assertTrue(splash.isFinishing());
    }
}
