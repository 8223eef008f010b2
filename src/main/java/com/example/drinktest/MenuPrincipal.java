/*
 * Main menu screen. It fades and slides its title and side decorations into view, spins the four
 * icons once, and gives each icon the shared click listener with its own index from 0 to 3. On
 * create and again on every resume, it registers a SnapshotListener on the "/Consejos" database
 * node. Each listener gets the shared consejos holder, a fresh list and the tip text view. On
 * pause, all pending callbacks and messages are cleared from the holder's handler. A returned
 * result with request code 1 and RESULT_OK has its "result" string shown as a toast.
 */
package com.example.drinktest;

import base.ValueHolder;

import app.valvatia.MenuClickListener;

import callbacks.SnapshotListener;

import config.RemoteConfigManager;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import database.DatabaseNode;
import database.RealtimeDatabase;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;

import views.IconView;

public class MenuPrincipal extends AppCompatActivity {

    public TextView consejosTexto_fragpr_2;
    /**
     * Request code 1 checked in onActivityResult; a launch for a result must pass this same value
     * to have its text shown.
     */
    public final int CALIBRATION_RESULT = 1;
    public final ValueHolder consejos = new ValueHolder(15); //Se usa al leer los consejos de Firebase
    public RemoteConfigManager remoteConfigManager;

    @Override
    public final void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_principal);
        remoteConfigManager = new RemoteConfigManager(this);
        consejosTexto_fragpr_2 = findViewById(R.id.consejos_fragpr_2_1);

        //obtenemos la referencia de cada view del layout
        IconView beer_fragptal = findViewById(R.id.iv_cl_mcente_fr_ppal);
        IconView carrot_fragptal = findViewById(R.id.iv_ctl_mcarrot_fr_ppal);
        IconView wine_fragptal = findViewById(R.id.iv_cl_mieo_fr_ppal);
        IconView eggl_fragptal = findViewById(R.id.iv_cl_mhuevosde_fr_ppl);
        IconView leftMoles_fragptal = findViewById(R.id.leftmoles_frag_principal);
        LinearLayout title_fragptal = findViewById(R.id.title_frag_principal);
        LinearLayout rightMoles_fragptal = findViewById(R.id.rightmoles_frag_principal);

        //ANIMACIONES

        Animation rotateAnimation = new RotateAnimation(0, 360, RotateAnimation.RELATIVE_TO_PARENT, 0.2f, RotateAnimation.RELATIVE_TO_PARENT, 0.5f);
        rotateAnimation.setDuration(1000);
        rotateAnimation.setInterpolator(new LinearInterpolator());

        // One Animation object is started on all four icons, so they share a single timeline and
        // turn in step.
        beer_fragptal.startAnimation(rotateAnimation);
        carrot_fragptal.startAnimation(rotateAnimation);
        wine_fragptal.startAnimation(rotateAnimation);
        eggl_fragptal.startAnimation(rotateAnimation);

        leftMoles_fragptal.setAlpha(0);
        // This fade lasts 2200 ms, more than twice the title's 1000 ms; the null listener clears
        // any listener left on this view's animator.
        leftMoles_fragptal.animate().alpha(1).setDuration(2200).setListener(null);

        title_fragptal.setAlpha(0);
        // The title starts 500 px lower and moves up by 500, so it ends at translation 0 just as
        // it becomes fully opaque.
        title_fragptal.setTranslationY(500);
        title_fragptal.animate().alpha(1).translationYBy(-500).setDuration(1000);

        rightMoles_fragptal.setAlpha(0);
        rightMoles_fragptal.setTranslationY(500);
        rightMoles_fragptal.animate().alpha(1).translationYBy(-500).setDuration(1000);

        // Indices 0 to 3 tell the shared listener which icon was tapped.
        beer_fragptal.setOnClickListener(new MenuClickListener(this, 0));

        carrot_fragptal.setOnClickListener(new MenuClickListener(this, 1));

        wine_fragptal.setOnClickListener(new MenuClickListener(this, 2));

        eggl_fragptal.setOnClickListener(new MenuClickListener(this, 3));

        //Esto es para leer consejos al abrir esta activity
        DatabaseNode consejosRef = RealtimeDatabase.getInstance().getReference("/Consejos");
        ArrayList list = new ArrayList<>();
        // Each registration gets its own empty list but shares the consejos holder and the tip
        // text view with the other registration and with onPause.
        consejosRef.addListener(new SnapshotListener(consejos, list, consejosTexto_fragpr_2, 3));

    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == CALIBRATION_RESULT && resultCode == RESULT_OK) {

            // This runs only for request code 1 with RESULT_OK, and the toast text is read from
            // the "result" extra of the returned intent.
            Toast.makeText(this, data.getStringExtra("result"), Toast.LENGTH_SHORT).show();
        }
    }

    //Este método se ejecutará solo cuando se pause la activity, quitamos el callback
    @Override
    public final void onPause() {
        super.onPause();
        ((Handler) consejos.handler).removeCallbacksAndMessages(null);

    }

    @Override
    public final void onResume() {
        super.onResume();
        //Volvemos a leer los consejos al volver a la actividad

        DatabaseNode consejosRef = RealtimeDatabase.getInstance().getReference("/Consejos");
        ArrayList list = new ArrayList<>();
        // Listening starts again here after onPause cleared the handler's queue.
        consejosRef.addListener(new SnapshotListener(consejos, list, consejosTexto_fragpr_2, 3));
    }
}
