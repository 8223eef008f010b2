/*
 * Serves several menu buttons with one listener, where an action code fixed at construction picks
 * the behaviour. Codes 0 and 1 start another activity and finish the menu. Code 2 starts a chain
 * of tasks that fetches and then activates the remote configuration, and forwards the result. Any
 * other code opens a web address in a viewer.
 */
package app.valvatia;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.example.drinktest.GameMain;
import com.example.drinktest.MainActivity;
import com.example.drinktest.MenuPrincipal;
import com.google.android.gms.tasks.Task;

import app.libversion.CompletionForwarder;
import app.libversion.DispatchHolder;
import config.RemoteConfigManager;

import java.util.HashMap;
import java.util.Map;

public final class MenuClickListener implements View.OnClickListener {
    /**
     * Any value other than 0, 1 or 2 falls through to the default branch.
     */
    public final int action;
    public final MenuPrincipal menu;

    public MenuClickListener(MenuPrincipal menuPrincipal, int i) {
        this.action = i;
        this.menu = menuPrincipal;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                MenuPrincipal menuPrincipal = this.menu;
                Intent intent = new Intent(menuPrincipal, MainActivity.class);
                menuPrincipal.startActivity(intent);
                // Finishing removes the menu, so Back from the new screen does not return to it.
                menuPrincipal.finish();
                return;
            case 1:
                MenuPrincipal menuPrincipal2 = this.menu;
                Intent intent2 = new Intent(menuPrincipal2, GameMain.class);
                menuPrincipal2.startActivity(intent2);
                menuPrincipal2.finish();
                return;
            case 2:
                // Fetch and activate the remote configuration
                RemoteConfigManager configManager = this.menu.remoteConfigManager;
                DispatchHolder callback = new DispatchHolder(this, 1);
                // The completion forwarder receives this wrapping holder, not the inner one.
                DispatchHolder wrappedCallback = new DispatchHolder(callback, 10);
                J2.d_2 remoteConfig = (J2.d_2) configManager.remoteConfig;
                K2.k_2 fetchHandler = remoteConfig.e;
                K2.q_2 fetchMetadata = fetchHandler.g;
                // If no interval is stored, the getLong default supplies a static value.
                long minimumFetchInterval = fetchMetadata.a.getLong("minimum_fetch_interval_in_seconds", K2.k_2.i);
                Map map = fetchHandler.h;
                // The header is added to a copy, so the shared header map stays unchanged.
                HashMap hashMap = new HashMap(map);
                hashMap.put("X-Firebase-RC-Fetch-Type", "BASE/1");
                Task task = fetchHandler.e.b();
                K2.g_2 fetchContinuation = new K2.g_2(fetchHandler, minimumFetchInterval, hashMap);
                // Under the Tasks API, if an earlier stage fails, every later onSuccessTask is
                // skipped and fails with the same exception.
                Task onSuccessTask = task.continueWithTask(fetchHandler.c, fetchContinuation).onSuccessTask(g2.j.INSTANCE, new B2.h_2(2));
                J2.b_2 activateContinuation = new J2.b_2(remoteConfig);
                // addOnCompleteListener fires on success and on failure, so the forwarder always
                // receives the outcome.
                onSuccessTask.onSuccessTask(remoteConfig.b, activateContinuation).addOnCompleteListener(new CompletionForwarder(configManager, wrappedCallback, 5));
                return;
            default:
                Uri parse = Uri.parse("https://company.example");
                Intent intent3 = new Intent(Intent.ACTION_VIEW, parse);
                this.menu.startActivity(intent3);
                return;
        }
    }
}
