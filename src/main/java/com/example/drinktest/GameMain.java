/*
 * Shows the game screen and routes taps on its skip button to the shared click listener with
 * action index 0. Pressing back opens the main menu and closes this screen.
 */
package com.example.drinktest;

import app.valvatia.MultiActionClickListener;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

public class GameMain extends AppCompatActivity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_game_main);
        Button skipButton = findViewById(R.id.skipButton);
        // Index 0 picks this screen's action in the shared listener; SpinWheel passes 2 and Splash
        // passes 3.
        skipButton.setOnClickListener(new MultiActionClickListener(this, 0));
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        Intent MainActivity = new Intent(GameMain.this,MenuPrincipal.class);
        startActivity(MainActivity);
        GameMain.this.finish();
    }

}
