/*
 * Splash screen that shows the logo, slides the start button up into view and obtains the
 * FirebaseAuth instance. The button's click goes to the shared listener with index 3.
 * signInOrRefresh turns a current anonymous user into an already completed task. Otherwise it
 * starts a new sign-in through the auth object's backing service. In both cases it attaches a
 * completion listener bound to this activity and a failure listener.
 */
package com.example.drinktest;

import failure.FailureListener;

import app.internal.bridge.TypedWrapper;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageView;

import app.valvatia.MultiActionClickListener;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.auth.FirebaseAuth;

import authuser.AuthUser;
import authuser.SignInCallback;

import authimpl.SignInResult;
import authimpl.StoredUser;

public class Splash extends Activity {
    public FirebaseAuth auth;

    @Override
    public final void onCreate(Bundle bundle) {

        super.onCreate(bundle);
        setContentView(R.layout.activity_splash);
        ImageView imageView = findViewById(R.id.iv_logo_splash);
        Button button = findViewById(R.id.b_start_iv_splash);

        imageView.setImageResource(R.drawable.logo5);

        button.setAlpha(0);
        button.setTranslationY(500);
        button.animate().alpha(1).translationYBy(-500).setDuration(1000);

        //Inicializamos FirebaseAuth
        auth = FirebaseAuth.getInstance();

        button.setOnClickListener(new MultiActionClickListener(this, 3));

    }

    @Override
    public final void onBackPressed() {

        super.onBackPressed();

        Splash.this.finish();

    }

    //Si ya hay un usuario que cumple la condición lo reutilizamos; si no, iniciamos sesión de nuevo
    public static void signInOrRefresh(Splash splash) {
        FirebaseAuth auth = splash.auth;
        AuthUser currentUser = auth.f;
        Task task;
        // Reuse needs a user that is both present and anonymous; a missing user or any other kind
        // of user goes through a new sign-in.
        if (currentUser != null && currentUser.isAnonymous()) {
            StoredUser storedUser = (StoredUser) auth.f;
            // isNew is cleared on the reused user, and Tasks.forResult wraps it in an already
            // successful task, so the listeners below run without waiting.
            storedUser.isNew = false;
            task = Tasks.forResult(new SignInResult(storedUser));
        } else {
            SignInCallback callback = new SignInCallback(auth);
            String tenantId = auth.i;
            task = auth.e.zza(auth.a, callback, tenantId);
        }
        // Passing the activity first ties the completion listener to it, so the listener is
        // removed when the activity stops.
        task.addOnCompleteListener(splash, new TypedWrapper(splash, 1)).addOnFailureListener(new FailureListener(1));
    }
}
