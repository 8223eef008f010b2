/*
 * Runs one of many unrelated jobs on whatever thread executes it. The integer taskType, fixed at
 * construction, picks the job, which reads its inputs from the three untyped slots primary,
 * secondary and tertiary; what each slot holds depends on the type. Callers must put objects of
 * the exact classes the chosen case casts to, or run() fails with ClassCastException. The jobs
 * include polling a USB serial sensor, showing a breath-alcohol result, posting a Callable's
 * result to a Handler, replaying lifecycle callbacks, forwarding measurement events, an HTTP
 * upload that ends in dispatchUploadResult, and fetching an app instance id, where type 13 uses
 * the private fetchAppInstanceId.
 */
package app.valvatia;

import R.c0_2;
import R.g0_2;

import android.animation.ValueAnimator;
import android.app.job.JobParameters;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.google.android.gms.common.api.internal.LifecycleCallback;
import com.google.android.gms.common.api.internal.a0_2;
import com.google.android.gms.common.api.internal.b0_2;
import com.google.android.gms.common.internal.J_2;
import com.google.android.gms.internal.measurement.zzad;
import com.google.android.gms.internal.measurement.zzb;
import com.google.android.gms.internal.measurement.zzc;
import com.google.android.gms.internal.measurement.zzcy;
import com.google.android.gms.internal.measurement.zzdo;
import com.google.android.gms.internal.measurement.zzfr;
import com.hoho.android.usbserial.driver.UsbSerialPort;

import h0.X_2;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.atomic.AtomicReference;

import n1.C0_2;
import n1.G0_2;
import n1.G1;
import n1.G_2;
import n1.K1_2;
import n1.O1_2;
import n1.P1_2;
import n1.P_2;
import n1.S_2;
import n1.Y0_2;
import n1.Z0_2;
import n1.d_2;
import n1.f1_2;
import n1.m0_2;
import n1.p0_2;
import n1.t0_2;
import n1.t1_2;
import n1.u_2;
import n1.v_2;

public final class BackgroundTask implements Runnable {
    public final int taskType;
    /**
     * The role of each slot depends on taskType; in type 11, for example, primary is the URL,
     * secondary the U0.i_2 context and tertiary the Y0_2 client.
     */
    public Object primary, secondary, tertiary;

    /**
     * Builds the upload job (type 11); serviceName is only passed to J_2.e and is not kept.
     */
    public BackgroundTask(Y0_2 client, String serviceName, URL url, U0.i_2 taskContext) {
        taskType = 11;
        this.tertiary = client;
        J_2.e(serviceName);
        this.primary = url;
        this.secondary = taskContext;
    }

    /**
     * Builds a type 3 job; the g0_2 argument is ignored.
     */
    public BackgroundTask(final View view, g0_2 unused, base.ValueHolder holder, ValueAnimator animator) {
        taskType = 3;
        this.primary = view;
        secondary = holder;
        tertiary = animator;
    }

    /**
     * Leaves all three slots null, so the caller must fill the slots the chosen case reads before
     * run(), or the first dereference throws NullPointerException.
     */
    public BackgroundTask(int type) {
        this.taskType = type;
    }

    /**
     * The first argument goes to tertiary, not primary, so the order differs from the field order.
     */
    public BackgroundTask(Object tertiary, Object primary, Object secondary, int type) {
        this.taskType = type;
        this.tertiary = tertiary;
        this.primary = primary;
        this.secondary = secondary;
    }

    /**
     * Packs the status code, exception and body into a Z0_2 built with 0, with this task as its c,
     * and passes it to n() on the object returned by the client's zzl().
     */
    public void dispatchUploadResult(int responseCode, IOException networkException, byte[] responseBody, Map responseHeaders) {
        Y0_2 client = (Y0_2) this.tertiary;
        m0_2 dispatchQueue = client.zzl();

        Z0_2 taskImpl = new Z0_2(0);

        taskImpl.c = this;
        taskImpl.b = responseCode;
        taskImpl.d = networkException;
        taskImpl.e = responseBody;

        dispatchQueue.n(taskImpl);
    }

    @SuppressWarnings("unchecked")
    @Override
    public final void run() {
        // Any taskType outside 0 to 14 falls to the default branch.
        switch (this.taskType) {
            case 0: {
                // Each run polls the serial port once, so repeated runs share their progress only
                // through the DriverFragment in tertiary; primary holds the
                // ScheduledExecutorService that is shut down at the end.
                byte[] buffer = new byte[30];
                byte[] sendBuffer;
                // IOExceptions from read, write or close are swallowed, so a failing port leaves
                // the fragment's state unchanged for the next run.
                try {
                    if (((DriverFragment) this.tertiary).stopReading == false) {
                        // Blocks for up to 1000 ms and reads at most 30 bytes.
                        int numBytesRead = ((UsbSerialPort) this.secondary).read(buffer, 1000);
                        // An empty read sends one byte that alternates by the parity of
                        // pingCount[0]: counts 0, 2 and 4 send ASCII '1', and counts 1 and 3 send
                        // ASCII '0'.
                        if (numBytesRead == 0) {
                            sendBuffer = new byte[1];
                            if (((DriverFragment) tertiary).pingCount[0] % 2 == 0) {
                                sendBuffer[0] = 0x31;
                            } else {
                                sendBuffer[0] = 0x30;
                            }
                            ((UsbSerialPort) this.secondary).write(sendBuffer, 1000);
                            ((DriverFragment) tertiary).pingCount[0]++;
                        }
                        if (numBytesRead > 0) {
                            String text = new String(buffer, 0, numBytesRead).trim();
                            ((DriverFragment) tertiary).receivedString.append(text);
                            // A reading is complete once the accumulated text has a dot followed
                            // by exactly two characters: '36.5' keeps waiting, and a later chunk
                            // that makes '36.52' completes it. The -1 limit keeps the trailing
                            // empty piece, so '36.' gives length 0 instead of an out-of-range
                            // index.
                            if (((DriverFragment) tertiary).receivedString.toString().contains(".") && ((DriverFragment) tertiary).receivedString.toString().split("\\.", -1)[1].length() == 2) {
                                // Once every slot in readings is filled, any further completed
                                // reading only stops the polling.
                                if (((DriverFragment) tertiary).calentandoIndex < ((DriverFragment) tertiary).readings.length) {
                                    ((DriverFragment) tertiary).readings[((DriverFragment) tertiary).calentandoIndex] = ((DriverFragment) tertiary).receivedString.toString();
                                    ((DriverFragment) tertiary).readingValues[((DriverFragment) tertiary).calentandoIndex] = Float.parseFloat(((DriverFragment) tertiary).receivedString.toString());
                                    float temp = ((DriverFragment) tertiary).readingValues[((DriverFragment) tertiary).calentandoIndex];
                                    // At or below 45 the target is reached. Above 45, progress is
                                    // 45/temp as a percentage; for example, 60 gives round(75.0) =
                                    // 75 and 90 gives 50.
                                    if (temp <= 45) { // threshold reached
                                        ((DriverFragment) tertiary).updateProgress(100);
                                        ((DriverFragment) tertiary).stopReading = true;
                                    } else { // progress as percentage of 45 over the current reading
                                        ((DriverFragment) tertiary).updateProgress(Math.round((45 / temp) * 100));
                                    }
                                    Log.d("ListDevices", "calentandoIndex = " + ((DriverFragment) tertiary).calentandoIndex);
                                    // Index 18 is the nineteenth stored reading. Reaching it shows
                                    // a red status message and forces completion. Text changes are
                                    // posted to the fragment's handler because this code runs on
                                    // an executor thread.
                                    if (((DriverFragment) tertiary).calentandoIndex >= 18) {
                                        ((DriverFragment) tertiary).handler.post(() -> ((DriverFragment) tertiary).statusText.setTextColor(Color.parseColor("#FF0000")));
                                        ((DriverFragment) tertiary).handler.post(() -> ((DriverFragment) tertiary).statusText.setText("Calibra tu drinktest"));
                                        ((DriverFragment) tertiary).updateProgress(100);
                                        ((DriverFragment) tertiary).stopReading = true;
                                    }
                                    ((DriverFragment) tertiary).receivedString.setLength(0); // clear buffer for the next reading
                                    ((DriverFragment) tertiary).calentandoIndex++;
                                } else {
                                    ((DriverFragment) tertiary).stopReading = true;
                                }
                            }
                        }
                    } else {
                        ((ScheduledExecutorService) this.primary).shutdown(); // Stops task
                        // Runs once stopReading is set: it stops further scheduling and releases
                        // the port.
                        if (((UsbSerialPort) this.secondary) != null) {
                            ((UsbSerialPort) this.secondary).close();
                        }
                    }
                } catch (IOException e) {
                }
                break;
            }
            case 1: {
                // Shows the result string in primary on the ValvaTiaFragment in tertiary and fades
                // the result layout in over one second.
                ValvaTiaFragment fragment = (ValvaTiaFragment) this.tertiary;
                fragment.resultLayout.setAlpha(0.0f);
                fragment.resultLayout.setVisibility(View.VISIBLE);

                fragment.resultLayout.animate()
                        .alpha(1.0f)
                        .setDuration(1000)
                        .setListener(null);

                // Sets the text with the unit suffix first; the Error and Advertencia branches
                // then overwrite it with the bare word.
                fragment.statusText.setText((String) this.primary + " g/L Alcohol");
                fragment.actionButton.setOnClickListener(new MultiActionClickListener(this, 5));
                String str = (String) this.primary;
                // The literals 'Error' and 'Advertencia' skip numeric parsing; any other text must
                // parse as a double, or NumberFormatException is thrown.
                if (str.equals("Error")) {
                    fragment.messageText.setText("No se recibe soplido, intente nuevamente, si se repite consulte manual");
                    fragment.statusText.setText((String) this.primary);
                    fragment.actionButton.setVisibility(View.INVISIBLE);
                } else if (str.equals("Advertencia")) {
                    fragment.messageText.setText("Inminente coma etílico");
                    fragment.statusText.setText((String) this.primary);
                } else {
                    // The ranges are 0, above 0 up to 0.29, 0.3 to 0.79, and above 0.79. A value
                    // between them, such as 0.295, or a negative value matches none, and the case
                    // exits before making the action button visible.
                    if (Double.parseDouble((String) this.primary) == 0) {
                        fragment.messageText.setText("No se encuentra bajo el efecto del alcohol");
                    } else if (Double.parseDouble((String) this.primary) > 0 && Double.parseDouble((String) this.primary) <= 0.29) {
                        fragment.messageText.setText("Normal, no aplica Ley tolerancia cero");
                    } else if (Double.parseDouble((String) this.primary) >= 0.3 && Double.parseDouble((String) this.primary) <= 0.79) {
                        fragment.messageText.setText("Bajo la influencia del alcohol");
                    } else if (Double.parseDouble((String) this.primary) > 0.79) {
                        fragment.messageText.setText("Estado de ebriedad");
                    } else {
                        break;
                    }
                    fragment.actionButton.setVisibility(View.VISIBLE);
                }
                break;
            }
            case 2: {
                Object result = null;
                try {
                    // Any exception from the Callable is discarded, so the listener then receives
                    // null; delivery goes through a U1.a_2 built with 9 and posted to the Handler
                    // in tertiary.
                    result = ((Callable) this.primary).call();
                } catch (Exception ex) {
                }
                O.f_2 listener = (O.f_2) this.secondary;
                U1.a_2 stateTask = new U1.a_2(listener, result, 9);
                ((Handler) this.tertiary).post(stateTask);
                break;
            }
            case 3: {
                final View viewNamed = (View) this.primary;
                base.ValueHolder listener = (base.ValueHolder) this.secondary;
                // c0_2.h receives the view and holder before the animator starts.
                c0_2.h(viewNamed, listener);
                ((ValueAnimator) this.tertiary).start();
                break;
            }
            case 4: {
                // Replays LifecycleCallback methods up to the level in manager.b: 1 gives only
                // onCreate, 3 gives onCreate, onStart and onResume, and 5 runs all five in order.
                // onCreate gets the sub-bundle stored under the key in secondary, or null when d
                // is null.
                a0_2 manager = (a0_2) this.tertiary;
                LifecycleCallback lifecycle = (LifecycleCallback) this.primary;
                if (manager.b > 0) {
                    String key = (String) this.secondary;
                    Bundle savedState = manager.d;
                    lifecycle.onCreate(savedState != null ? savedState.getBundle(key) : null);
                }
                if (manager.b >= 2) {
                    lifecycle.onStart();
                }
                if (manager.b >= 3) {
                    lifecycle.onResume();
                }
                if (manager.b >= 4) {
                    lifecycle.onStop();
                }
                if (manager.b >= 5) {
                    lifecycle.onDestroy();
                }
                break;
            }
            case 5: {
                // Same replay as type 4, reading the level from T and the saved bundle from U of a
                // b0_2.
                b0_2 manager = (b0_2) this.tertiary;
                LifecycleCallback lifecycle = (LifecycleCallback) this.primary;
                if (manager.T > 0) {
                    String key = (String) this.secondary;
                    Bundle savedState = manager.U;
                    lifecycle.onCreate(savedState != null ? savedState.getBundle(key) : null);
                }
                if (manager.T >= 2) {
                    lifecycle.onStart();
                }
                if (manager.T >= 3) {
                    lifecycle.onResume();
                }
                if (manager.T >= 4) {
                    lifecycle.onStop();
                }
                if (manager.T >= 5) {
                    lifecycle.onDestroy();
                }
                break;
            }
            case 6: {
                List list = (List) this.primary;
                X_2 request = (X_2) this.secondary;
                // Acts only while the request is still in the list, so a second run for the same
                // request does nothing. getClass() on the host throws NullPointerException if
                // tertiary is null.
                if (list.contains(request)) {
                    list.remove(request);
                    h0.h_2 host = (h0.h_2) this.tertiary;
                    host.getClass();
                    q0.a_2.b(request.c.getView(), request.a);
                }
                break;
            }
            case 7: {
                t0_2 task = (t0_2) this.tertiary;
                d_2 event = (d_2) this.primary;
                K1_2 manager = (K1_2) this.secondary;
                // W() is called first; then p runs when event.c.e() yields null, and E runs
                // otherwise.
                task.a.W();
                Object value = event.c.e();
                if (value == null) {
                    task.a.p(event, manager);
                } else {
                    task.a.E(event, manager);
                }
                break;
            }
            case 8: {
                t0_2 task = (t0_2) this.tertiary;
                v_2 eventImpl = (v_2) this.primary;
                K1_2 manager = (K1_2) this.secondary;
                v_2 targetEvent = eventImpl;
                // A '_cmp' event whose '_cis' parameter is 'referrer broadcast' or 'referrer API'
                // is logged as filtered and rebuilt as '_cmpx' with the same parameters, c and d
                // values.
                if ("_cmp".equals(targetEvent.a)) {
                    u_2 params = targetEvent.b;
                    if (params != null && params.a.size() != 0) {
                        String campaign = targetEvent.b.a.getString("_cis");
                        if ("referrer broadcast".equals(campaign) || "referrer API".equals(campaign)) {
                            P_2 logger = task.a.zzj();
                            String msg = targetEvent.toString();
                            logger.m.b("Event has been filtered ", msg);
                            String eventName = targetEvent.c;
                            long timestamp = targetEvent.d;
                            u_2 eventParams = targetEvent.b;
                            targetEvent = new v_2("_cmpx", eventParams, eventName, timestamp);
                        }
                    }
                }
                String eventName = targetEvent.a;
                G1 eventManager = task.a;
                G1 manager2 = eventManager;
                G1.s(manager2.a);
                String str = manager.a;
                // The EES step runs only when manager.a is non-empty, a config with nonzero zza()
                // exists for it, and a zzb is cached under the same key; any miss falls through to
                // the final z call with the event unchanged.
                if (!TextUtils.isEmpty(str)) {
                    zzfr.zzd config = (zzfr.zzd) manager2.a.i.get(str);
                    if (config != null && config.zza() != 0) {
                        S_2 log = manager2.zzj().o;
                        log.b("EES config found for", manager.a);
                        G1.s(manager2.a);
                        String appIdInternal = manager.a;
                        zzb eesConfig = null;
                        if (!TextUtils.isEmpty(appIdInternal)) {
                            zzb result = (zzb) manager2.a.k.get(appIdInternal);
                            eesConfig = result;
                        }

                        if (eesConfig != null) {
                            boolean eesPassed;
                            try {
                                G1.s(manager2.h);
                                // The parameters are converted to a map, and the name is replaced
                                // by G0_2.c's result when that is non-null, before the zzad is
                                // built and evaluated.
                                HashMap linked = P1_2.w(targetEvent.b.q(), true);
                                String stripped = G0_2.c(eventName, G0_2.c, G0_2.a);
                                if (stripped != null) {
                                    eventName = stripped;
                                }
                                zzad eesEvent = new zzad(eventName, targetEvent.d, linked);
                                eesPassed = eesConfig.zza(eesEvent);
                            } catch (zzc exception) {
                                // A zzc failure counts as not passed, so the event is still passed
                                // to z unedited below.
                                P_2 logger2 = manager2.zzj();
                                logger2.g.c("EES error. appId, eventName", manager.b, targetEvent.a);
                                eesPassed = false;
                            }

                            // On a pass, the possibly edited event and each extra created event
                            // are passed to z. The break then skips the final z, so the event is
                            // not sent twice.
                            if (eesPassed) {
                                if (eesConfig.zzd()) {
                                    manager2.zzj().o.b("EES edited event", targetEvent.a);
                                    G1.s(manager2.h);
                                    targetEvent = P1_2.y(eesConfig.zza().zzb());
                                }
                                task.z(targetEvent, manager);
                                if (eesConfig.zzc()) {
                                    for (zzad extra : eesConfig.zza().zzc()) {
                                        manager2.zzj().o.b("EES logging created event", extra.zzb());
                                        G1.s(manager2.h);
                                        task.z(P1_2.y(extra), manager);
                                    }
                                }
                                break;
                            } else {
                                manager2.zzj().o.b("EES was not applied to event", targetEvent.a);
                            }
                        } else {
                            manager2.zzj().o.b("EES not loaded for", (String) manager.a);
                        }
                    }
                }
                // Reached by every path that did not pass EES.
                task.z(targetEvent, manager);
                break;
            }
            case 9: {
                t0_2 task = (t0_2) this.tertiary;
                // As in types 7 and 10, W() precedes the call that does the work.
                task.a.W();
                task.a.q((v_2) this.primary, (String) this.secondary);
                break;
            }
            case 10: {
                t0_2 task = (t0_2) this.tertiary;
                O1_2 moored = (O1_2) this.primary;
                K1_2 manager = (K1_2) this.secondary;
                task.a.W();
                // A null e() routes only moored.b to n; otherwise t receives the whole object.
                Object value = moored.e();
                if (value == null) {
                    task.a.n(moored.b, manager);
                } else {
                    task.a.t(moored, manager);
                }
                break;
            }
            case 11: {
                Y0_2 client = (Y0_2) this.tertiary;
                URL url = (URL) this.primary;

                p0_2 host = (p0_2) client.a;
                m0_2 dispatchQueue = host.k;
                p0_2.d(dispatchQueue);
                // q() is called on the host's queue, after the check by p0_2.d, before any network
                // work starts on this thread.
                dispatchQueue.q();

                HttpURLConnection conn = null;
                int statusCode = 0;
                byte[] responseBody = null;
                Map<String, List<String>> responseHeaders = null;
                IOException exception = null;
                try {
                    URLConnection urlConnection = null;
                    // The connection comes from zzcy under the tag 'client-measurement'; anything
                    // that is not an HttpURLConnection is turned into an IOException.
                    urlConnection = zzcy.zza().zza(url, "client-measurement");
                    if (!(urlConnection instanceof HttpURLConnection)) {
                        throw new IOException("Failed to obtain HTTP connection");
                    }
                    conn = (HttpURLConnection) urlConnection;
                    conn.setDefaultUseCaches(false);
                    // Connect timeout is 60 s and read timeout is 61 s. Redirects are not
                    // followed, so a 3xx code is reported as it is.
                    conn.setConnectTimeout(60000);
                    conn.setReadTimeout(61000);
                    conn.setInstanceFollowRedirects(false);
                    conn.setDoInput(true);

                    statusCode = conn.getResponseCode();
                    responseHeaders = conn.getHeaderFields();
                    responseBody = Y0_2.i(conn);
                } catch (IOException e) {
                    // Only IOException is caught. If the failure comes before the reads,
                    // statusCode stays 0 and the body and headers stay null, as with a non-HTTP
                    // connection.
                    exception = e;
                } finally {
                    // The finally block makes sure the connection is released and
                    // dispatchUploadResult runs exactly once on both success and failure.
                    if (conn != null) {
                        conn.disconnect();
                    }
                    dispatchUploadResult(statusCode, exception, responseBody, responseHeaders);
                }
                break;
            }
            case 12: {
                AtomicReference manager = (AtomicReference) this.primary;
                // Holds the lock on the AtomicReference so that notify() in finally wakes a
                // waiting thread on every path, including the early return with no connection and
                // a RemoteException; on those two paths the reference is not set.
                synchronized (manager) {
                    try {
                        // Without analytics storage consent, the id is cleared through f().H and
                        // b().i.d, and the reference is set to null.
                        if (((f1_2) this.tertiary).b().p().i(C0_2.ANALYTICS_STORAGE)) {
                            f1_2 task = (f1_2) this.tertiary;
                            G_2 connection = task.e;
                            if (connection == null) {
                                task.zzj().g.a("Failed to get app instance id");
                                return;
                            }
                            J_2.i((K1_2) this.secondary);
                            ((AtomicReference) this.primary).set(connection.s((K1_2) this.secondary));
                            String id = (String) ((AtomicReference) this.primary).get();
                            if (id != null) {
                                ((f1_2) this.tertiary).f().H(id);
                                ((f1_2) this.tertiary).b().i.d(id);
                            }
                            ((f1_2) this.tertiary).w();
                        } else {
                            ((f1_2) this.tertiary).zzj().l.a("Analytics storage consent denied; will not get app instance id");
                            ((f1_2) this.tertiary).f().H(null);
                            ((f1_2) this.tertiary).b().i.d(null);
                            ((AtomicReference) this.primary).set(null);
                        }
                    } catch (RemoteException e) {
                        ((f1_2) this.tertiary).zzj().g.b("Failed to get app instance id", e);
                    } finally {
                        ((AtomicReference) this.primary).notify();
                    }
                }
                break;
            }
            case 13: {
                // Same fetch as type 12, but the result goes to a zzdo callback instead of an
                // AtomicReference.
                fetchAppInstanceId();
                break;
            }
            case 14: {
                // Sends the Bundle in secondary with the metadata in primary; a missing connection
                // or a RemoteException is only logged.
                K1_2 appMetadata = (K1_2) this.primary;
                f1_2 task = (f1_2) this.tertiary;
                Bundle bundle = (Bundle) this.secondary;
                G_2 connection = task.e;
                if (connection == null) {
                    task.zzj().g.a("Failed to send default event parameters to service");
                    return;
                }

                try {
                    J_2.i(appMetadata);
                    connection.a_3(bundle, appMetadata);
                } catch (RemoteException e) {
                    task.zzj().g.b("Failed to send default event parameters to service", e);
                }
                break;
            }
            default: {
                // Every taskType other than 0 to 14 lands here: it logs that the last upload
                // request was processed and passes the JobParameters in tertiary to a() of the
                // t1_2 held in dispatchHolder.b.
                I2.c_2 dispatchHolder = (I2.c_2) this.primary;
                dispatchHolder.getClass();
                P_2 logger = (P_2) this.secondary;
                JobParameters jobParameters = (JobParameters) this.tertiary;
                logger.o.a("AppMeasurementJobService processed last upload request.");
                t1_2 service = (t1_2) dispatchHolder.b;
                service.a(jobParameters);
                break;
            }
        }
        return;
    }

    /**
     * The finally block always calls c().E(id, callback). The callback therefore gets null on
     * consent denial, a missing connection or a RemoteException, and otherwise the fetched id,
     * which may be null. A non-null id is stored through f().H and b().i.d before w() runs.
     */
    private void fetchAppInstanceId() {
        K1_2 appMetadata = (K1_2) this.primary;
        zzdo callback = (zzdo) this.secondary;
        f1_2 task = (f1_2) this.tertiary;
        String id = null;
        try {
            if (!task.b().p().i(C0_2.ANALYTICS_STORAGE)) {
                task.zzj().l.a("Analytics storage consent denied; will not get app instance id");
                task.f().H(null);
                task.b().i.d(null);
                return;
            }

            G_2 connection = task.e;
            if (connection == null) {
                task.zzj().g.a("Failed to get app instance id");
                return;
            }

            J_2.i(appMetadata);
            id = connection.s(appMetadata);
            if (id != null) {
                task.f().H(id);
                task.b().i.d(id);
            }

            task.w();
        } catch (RemoteException e) {
            task.zzj().g.b("Failed to get app instance id", e);
        } finally {
            task.c().E(id, callback);
        }
    }
}
