/*
 * Inflates the wheel layout and wires its spin button to the shared click listener with action
 * index 2. Pressing back returns to the game screen rather than the main menu.
 */
package com.example.drinktest;

import app.valvatia.MultiActionClickListener;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import java.util.Random;

/**
 * Wheel screen; startDegrees and endDegrees hold state for the spin action.
 */
public class SpinWheel extends AppCompatActivity {

    /**
     * Static, so one generator is shared by every instance of this screen.
     */
    public static final Random RANDOM = new Random();
    public ImageView wheelImage;
    public Button spinButton;
    public int startDegrees = 0;
    public int endDegrees = 0;


    @Override
    public final void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_gira_pe);
        spinButton = findViewById(R.id.bn_fgpe_1);
        // The activity itself is handed to the listener, so the listener can reach these public
        // fields.
        spinButton.setOnClickListener(new MultiActionClickListener(this, 2));

    }

    @Override
    public final void onBackPressed() {

        super.onBackPressed();

        // The game screen is started before this one finishes, so the player lands back on it.
        startActivity(new Intent(SpinWheel.this, GameMain.class));

        SpinWheel.this.finish();

    }

}
