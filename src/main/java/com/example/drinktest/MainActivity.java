package com.example.drinktest;

import valvatia.ValvaTiaFragment;
import valvatia.DriverFragment;

import android.content.Intent;
import android.hardware.usb.UsbManager;
import android.os.Bundle;

import fragment.BackStackChangedListener;
import fragment.FragmentStackManager;
import fragment.FragmentTransactionRecord;

import compat.BaseActivity;
import compat.DecorActionBar;

import java.util.ArrayList;

import widget.ToolbarWrapper;

/**
 * Hosts the device and terminal fragments and listens for back stack changes to update the
 * toolbar.
 */
public class MainActivity extends BaseActivity implements BackStackChangedListener {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_explorer);

        DecorActionBar actionBar = getToolbarActionBar();
        ToolbarWrapper toolbar = (ToolbarWrapper) actionBar.decorToolbar;
        //Quitamos la opción de visualización 2 de la barra
        toolbar.setDisplayOptions(toolbar.displayOptions & ~2);

        FragmentStackManager fragmentManager = getFragmentStackManager();
        // The listener list starts out null, so it is created before this activity registers
        // itself.
        if (fragmentManager.backStackListeners == null) {
            fragmentManager.backStackListeners = new ArrayList<>();
        }
        fragmentManager.backStackListeners.add(this);

        // The fragment is only added on a fresh start; after a restore the fragment manager brings
        // the stack back itself.
        if (savedInstanceState == null) {
            FragmentTransactionRecord transaction = new FragmentTransactionRecord(getFragmentStackManager());
            // Adds the DriverFragment under the tag "devices" into R.id.fragment.
            transaction.addOperation(R.id.fragment, new DriverFragment(), "devices", 1);
            transaction.commit(false);
        } else {
            DecorActionBar currentBar = getToolbarActionBar();
            ArrayList backStack = getFragmentStackManager().backStack;
            boolean hasBackStack = backStack != null && backStack.size() > 0;
            ToolbarWrapper currentToolbar = (ToolbarWrapper) currentBar.decorToolbar;
            int options = currentToolbar.displayOptions;
            // With the back stack empty this gives (0 & 4) | (options & ~4), which clears bit 4
            // and keeps the other options untouched.
            currentBar.homeAsUpSet = true;
            //La opción 4 solo se activa si hay fragments en la pila
            currentToolbar.setDisplayOptions((hasBackStack ? 4 : 0) & 4 | options & ~4);
        }

    }

    @Override
    public final boolean onToolbarNavigateUp() {

        //Para asegurarme de que la función del back del toolbar funciona igual que el botón atrás de Android
        onBackPressed();

        return true;

    }

    @Override
    public final void onBackPressed() {

        super.onBackPressed();

        // Back leaves this screen for the main menu rather than popping fragments one by one.
        Intent MainActivity = new Intent(MainActivity.this,MenuPrincipal.class);

        this.finish();

        startActivity(MainActivity);

    }

    @Override
    public final void onNewIntent(Intent intent) {

        // A USB attach only looks up the "terminal" fragment; the lookup gives null when no
        // fragment has that tag.
        if (UsbManager.ACTION_USB_DEVICE_ATTACHED.equals(intent.getAction())) {

            ValvaTiaFragment terminal = (ValvaTiaFragment) getFragmentStackManager().findFragmentByTag("terminal");

        }

        super.onNewIntent(intent);

    }


}
