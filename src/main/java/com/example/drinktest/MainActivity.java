/*
 * Hosts a device-list fragment in one container and keeps the action bar's up arrow matched to the
 * fragment back stack. On first creation it adds the fragment tagged "devices". After recreation
 * the fragment manager restores that fragment, so only the arrow state is recomputed. The toolbar
 * arrow goes through the same back handling, which leaves for the main menu. A USB-attach intent
 * delivered to the running activity looks up the fragment tagged "terminal".
 */
package com.example.drinktest;

import app.valvatia.ValvaTiaFragment;
import app.valvatia.DriverFragment;

import android.content.Intent;
import android.hardware.usb.UsbManager;
import android.os.Bundle;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.ActionBar;

public class MainActivity extends AppCompatActivity implements FragmentManager.OnBackStackChangedListener {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_explorer);

        // getSupportActionBar returns null when the theme has no action bar, so the next line
        // needs a theme that provides one.
        ActionBar actionBar = getSupportActionBar();
        //Quitamos la opción de visualización 2 de la barra
        actionBar.setDisplayShowHomeEnabled(false);

        FragmentManager fragmentManager = getSupportFragmentManager();
        fragmentManager.addOnBackStackChangedListener(this);

        // The fragment is added only when there is no saved state, since after recreation the
        // restored fragment manager already holds it and adding again would create a second copy.
        if (savedInstanceState == null) {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.add(R.id.fragment, new DriverFragment(), "devices");
            transaction.commit();
        } else {
            // No back-stack change event fires on restore, so the arrow state is recomputed here
            // from the restored stack.
            onBackStackChanged();
        }

    }

    @Override
    public final void onBackStackChanged() {
        //La opción 4 solo se activa si hay fragments en la pila
        getSupportActionBar().setDisplayHomeAsUpEnabled(getSupportFragmentManager().getBackStackEntryCount() > 0);
    }

    @Override
    public final boolean onSupportNavigateUp() {

        //Para asegurarme de que la función del back del toolbar funciona igual que el botón atrás de Android
        onBackPressed();

        // Returning true reports the up navigation as handled.
        return true;

    }

    @Override
    public final void onBackPressed() {

        super.onBackPressed();

        Intent MainActivity = new Intent(MainActivity.this,MenuPrincipal.class);

        this.finish();

        startActivity(MainActivity);

    }

    @Override
    public final void onNewIntent(Intent intent) {

        // Only USB-attach actions are examined; every other intent goes straight to the default
        // handling.
        if (UsbManager.ACTION_USB_DEVICE_ATTACHED.equals(intent.getAction())) {

            // findFragmentByTag yields null when no fragment was added under that tag.
            ValvaTiaFragment terminal = (ValvaTiaFragment) getSupportFragmentManager().findFragmentByTag("terminal");

        }

        super.onNewIntent(intent);

    }


}
