/*
 * Static information screen that only inflates its layout; pressing back opens the main menu in
 * its place.
 */
package com.example.drinktest;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class InfoAlcohol extends AppCompatActivity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_info_alcohol);
    }

    @Override
    public final void onBackPressed(){
        super.onBackPressed();
        Intent InfoAlcohol = new Intent(this, MenuPrincipal.class);
        // finish only schedules the close, so the startActivity call that follows still launches
        // the menu.
        InfoAlcohol.this.finish();
        startActivity(InfoAlcohol);
    }

}
