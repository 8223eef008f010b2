/*
 * Acts as one adapter for many unrelated callback interfaces. Each constructor records an integer
 * kind and stores, in target, the object the wrapper delegates to; each interface method casts
 * target to the type it expects and forwards to it. Only visit and toString branch on kind, so the
 * other methods that touch target work only when the matching constructor was used, and a mismatch
 * shows up as a ClassCastException. A process-wide instance built from a Context holds sign-in
 * storage. The session methods share a session-manager target, and updateSession and
 * checkForeground both end in startSession.
 */
package app.internal.bridge;

import android.app.ActivityManager;
import android.content.ClipData;
import android.content.ClipDescription;
import android.content.ContentProviderClient;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcel;
import android.os.RemoteException;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.view.ContentInfo;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.q_2;
import androidx.lifecycle.y_2;

import authcore.RecaptchaConfigException;
import authcore.TokenRefresher;

import authstate.RefreshState;

import com.example.drinktest.Splash;
import com.google.android.gms.common.api.internal.s_2;
import com.google.android.gms.common.internal.J_2;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.android.recaptcha.RecaptchaAction;
import com.google.android.recaptcha.RecaptchaTasksClient;

import dbconnection.TokenCallback;

import dbcore.NodePath;
import dbcore.QueryListener;
import dbcore.SyncEngine;
import dbcore.SyncNode;
import dbcore.WriteBatch;

import dbsnapshot.TreeNode;

import dbutil.TreeVisitor;

import dbview.QuerySpecification;
import dbview.QueryView;

import emoji.EmojiHelper;

import errors.NetworkException;

import fonts.FontQuery;

import fragments.DialogHostFragment;

import inputcontent.PlatformInputContent;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import legacy.InputContentHolder;

import logging.TaggedLogger;

import measurement.ConsentSettings;
import measurement.ConsentStatus;
import measurement.EventReceiver;
import measurement.EventRecorder;
import measurement.MeasurementContext;
import measurement.MeasurementCore;
import measurement.MeasurementPreferences;
import measurement.SessionManager;
import measurement.UploadCallback;
import measurement.UploadHandler;

import menu.MenuCallback;
import menu.MenuModel;

import runnables.ViewRunnable;

import telemetry.TelemetryClient;

import viewcompat.ContentPayload;

public class TypedWrapper implements OnCompleteListener, ContentPayload, FontQuery, s_2, com.google.android.gms.common.internal.e_2, OnFailureListener, Continuation, y_2, TokenCallback, TreeVisitor, EventReceiver, UploadCallback, MenuCallback {
    /**
     * Role tag fixed by the constructor, for example 18 for the Handler form, 0 for storage and 6
     * for ContentInfo; visit treats 20 as the write-batch case and toString special-cases only 6.
     */
    public final int kind;
    /**
     * Delegate whose runtime type depends on the constructor; it is public and non-final, so
     * outside code can read or replace it.
     */
    public Object target;
    /**
     * Cached storage-backed wrapper, read and written only inside the synchronized static
     * accessors, which share the class lock.
     */
    public static TypedWrapper instance;

    public TypedWrapper() {
        kind = 18;
        // Bound to the main looper, so anything posted through this Handler runs on the main
        // thread.
        target = new Handler(Looper.getMainLooper());
    }

    public static synchronized TypedWrapper getAppInstance(Context context) {
        // Passes the application context, so the first call builds the singleton from an
        // application-scoped context rather than the caller's.
        return TypedWrapper.getInstance(context.getApplicationContext());
    }

    public static synchronized TypedWrapper getInstance(Context context) {
        // Creates the wrapper lazily once; later calls return the same object and ignore their
        // context argument, and synchronization stops concurrent first calls from building two.
        if (instance != null) {
            return instance;
        }
        instance = new TypedWrapper(context);
        return instance;
    }

    public static TypedWrapper fromString(String string) {
        ConsentStatus append = ConsentStatus.UNINITIALIZED;
        // Only a string of exactly one character is parsed; a null, empty or longer string keeps
        // UNINITIALIZED, and the result is wrapped with kind 23.
        if (!TextUtils.isEmpty(string) && string.length() <= 1) {
            append = ConsentSettings.parseStatus(string.charAt(0));
        }
        return new TypedWrapper(append, 23);
    }

    @Override
    public void onEvent(String origin, String name, Bundle bundle) {
        // A non-empty origin is rejected with IllegalStateException; the discarded getClass call
        // before it only throws if the core is null.
        if (!TextUtils.isEmpty(origin)) {
            ((MeasurementCore) ((EventRecorder) target).core).getClass();
            throw new IllegalStateException("Unexpected call on client side");
        }
        EventRecorder recorder = (EventRecorder) target;
        ((MeasurementCore) recorder.core).clock.getClass();
        // With an empty origin, the bundle is recorded as an auto-origin _err event at the current
        // wall-clock time, and both true flags pass straight through.
        recorder.logEventWithFlags("auto", "_err", bundle, true, true, System.currentTimeMillis());
    }

    public TypedWrapper(int kind) {
        // Leaves target null, so only methods that never dereference target are usable on this
        // form.
        this.kind = kind;
    }

    public TypedWrapper(Object wrapped, int kind) {
        // General form: the caller chooses both the delegate and the kind that visit and toString
        // branch on.
        this.kind = kind;
        this.target = wrapped;
    }

    /**
     * Completes the task with a null result; the task is never failed here.
     */
    @Override
    public void accept(Object client, Object source) {
        com.google.android.gms.common.internal.f_2 gmsClient = (TelemetryClient) client;
        TaskCompletionSource completionSource = (TaskCompletionSource) source;
        completionSource.setResult(null);
    }

    @Override
    public ClipData getClip() {
        return ((ContentInfo) target).getClip();
    }

    @Override
    public void onTokenSuccess(String result) {
        ((TaskCompletionSource) target).setResult(result);
    }

    public TypedWrapper(Context context) {
        this.kind = 0;
        SignInStorage storage = SignInStorage.getInstance(context);
        // Storage form reached through getInstance: target is set first, then the stored account
        // and options are loaded eagerly during construction.
        target = storage;
        storage.loadAccount();
        storage.loadOptions();
    }

    @Override
    public void close() {
        ContentProviderClient client = (ContentProviderClient) target;
        // Releases the client acquired by the Uri constructor; that acquisition returns null when
        // no provider matches the Uri, so null is skipped.
        if (client != null) {
            client.release();
        }
    }

    @Override
    public void onUploadComplete(String appId, int status, Throwable error, byte[] response, Map headers) {
        ((UploadHandler) target).onUploadResponse(appId, status, error, response, headers);
    }

    @Override
    public boolean onItemSelected(MenuModel menuModel, MenuItem menuItem) {
        // Never consumes a selection.
        return false;
    }

    @Override
    public int getFlags() {
        return ((ContentInfo) target).getFlags();
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String[] selectionArgs) {
        ContentProviderClient contentProviderClient = (ContentProviderClient) target;
        Cursor cursor = null;
        if (contentProviderClient != null) {
            try {
                // The fixed selection has one placeholder, filled from selectionArgs; no sort
                // order or cancellation signal is passed.
                cursor = contentProviderClient.query(uri, projection, "query = ?", selectionArgs, null, null);
            } catch (RemoteException e) {
                // A remote failure is logged and yields null, the same as a missing client, so
                // callers must handle a null cursor.
                android.util.Log.w("FontsProvider", "Unable to query the content provider", e);
            }
        }
        return cursor;
    }

    @Override
    public void onModeChange(MenuModel menuModel) {
    }

    @Override
    public ContentInfo getWrapped() {
        return (ContentInfo) target;
    }

    public TypedWrapper(TextView target) {
        this.kind = 14;
        android.support.v4.media.session.a_2.k(target, "textView cannot be null");
        // The TextView is held through an EmojiHelper rather than stored directly.
        this.target = new EmojiHelper(target);
    }

    @Override
    public Object visit(NodePath path, Object value, Object accumulator) {
        // Called once per node of a tree walk: kind 20 folds writes into a batch, and every other
        // kind stops listeners in a sync engine.
        switch (this.kind) {
            case 20: {
                TreeNode node = (TreeNode) value;
                // Re-roots the visited path under the base path held in target; the batch returned
                // by addWrite becomes the accumulator for the next visit.
                return ((WriteBatch) accumulator).addWrite(((NodePath) target).child(path), node);
            }
            default: {
                SyncNode syncNode = (SyncNode) value;
                Void void_ = (Void) accumulator;
                boolean empty = path.isEmpty();
                SyncEngine engine = (SyncEngine) target;
                // Away from the root, a node with a complete view stops only that view's listen;
                // at the root, or when there is no complete view, every query view of the node is
                // stopped.
                if (!empty && syncNode.hasCompleteView()) {
                    QuerySpecification query = syncNode.completeView().query;
                    QueryListener listener = engine.listener;
                    // The listener is stopped with the listen query derived from the spec, not
                    // with the spec itself.
                    QuerySpecification listenQuery = SyncEngine.listenQueryFor(query);
                    engine.tagFor(query);
                    listener.stopListening(listenQuery);
                } else {
                    for (QueryView queryView : (ArrayList<QueryView>) syncNode.queryViews()) {
                        QuerySpecification query = queryView.query;
                        QueryListener listener = engine.listener;
                        QuerySpecification listenQuery = SyncEngine.listenQueryFor(query);
                        engine.tagFor(query);
                        listener.stopListening(listenQuery);
                    }
                }
                // The accumulator is Void and the result is always null, so nothing carries
                // between visits.
                return null;
            }
        }
    }

    @Override
    public int getSource() {
        return ((ContentInfo) target).getSource();
    }

    @Override
    public void l(Object fragment) {
        // Acts only when a non-null argument arrives and the host shows a dialog; the host's
        // content view is then moved into the dialog.
        if (((q_2) fragment) != null && (((DialogHostFragment) target).showsDialog)) {
            View view;
            // A view that already has a parent cannot also become the dialog's content, so this
            // case fails immediately.
            if ((view = ((DialogHostFragment) target).requireContentView()).getParent() != null) {
                throw new IllegalStateException("DialogFragment can not be attached to a container view");
            }
            // While the host has no dialog yet, the content view is left untouched.
            if (((DialogHostFragment) target).dialog != null) {
                if (Log.isLoggable("FragmentManager", Log.DEBUG)) {
                    Log.d("FragmentManager", "DialogFragment " + this + " setting the content view on " + ((DialogHostFragment) target).dialog);
                }
                ((DialogHostFragment) target).dialog.setContentView(view);
            }
        }
    }

    public void showSoftInput() {
        View view = (View) target;
        if (view == null) {
            return;
        }
        View focused;
        // Picks the view to act on: the target itself, after requesting focus, when it is a text
        // editor or in edit mode; otherwise whatever currently holds focus in its window.
        if (!view.isInEditMode() && !view.onCheckIsTextEditor()) {
            focused = view.getRootView().findFocus();
        } else {
            view.requestFocus();
            focused = view;
        }
        // Fall back to the window's content view when nothing has focus
        if (focused == null) {
            focused = view.getRootView().findViewById(android.R.id.content);
        }
        // The ViewRunnable of kind 6 is posted only when the chosen view's window has focus, so
        // calls made before that do nothing.
        if (focused != null && focused.hasWindowFocus()) {
            focused.post(new ViewRunnable(focused, 6));
        }
    }

    @Override
    public void onTokenError(String message) {
        ((TaskCompletionSource) target).setException(new Exception(message));
    }

    @Override
    public void onComplete(Task task) {
        // Only a successful task null-checks the Splash host's auth field; a failed task is
        // ignored.
        if (task.isSuccessful()) {
            ((Splash) target).auth.getClass();
        }
    }

    @Override
    public void onFailure(Exception exception) {
        // Only network failures reschedule a refresh; any other exception is dropped.
        if (exception instanceof NetworkException) {
            TaggedLogger logger = TokenRefresher.logger;
            logger.verbose("Failure to refresh token; scheduling refresh after failure");
            TokenRefresher refresher = (TokenRefresher) ((RefreshState) target).refresher;
            // Traced through the next line: 30 goes to 60, 120, 240, 480 and 960, then 960
            // repeats, while a value such as 45 resets to 30.
            int delay = (int) refresher.retryDelaySeconds;
            // Doubles the delay up to 960 seconds; any other value restarts at 30
            refresher.retryDelaySeconds = delay != 30 && delay != 60 && delay != 120 && delay != 240 && delay != 480 ? delay != 960 ? 30L : 960L : 2L * refresher.retryDelaySeconds;
            // Records an absolute wall-clock due time, e.g. a 60 s delay gives now plus 60000 ms;
            // the handler below is given the same delay relative to now.
            refresher.nextRefreshAt = System.currentTimeMillis() + 1000L * refresher.retryDelaySeconds;
            logger.verbose("Scheduling refresh for " + refresher.nextRefreshAt);
            refresher.handler.postDelayed(refresher.refreshRunnable, 1000L * refresher.retryDelaySeconds);
        }
    }

    public synchronized void clearStorage() {
        SignInStorage storage = (SignInStorage) target;
        // Wipes every stored preference while holding the storage lock; finally releases the lock
        // even if editing throws, and apply commits to disk asynchronously.
        storage.lock.lock();
        try {
            storage.preferences.edit().clear().apply();
        } finally {
            storage.lock.unlock();
        }
    }

    public void checkForeground() {
        SessionManager manager = (SessionManager) target;
        // Must run on the worker thread. A timed-out session is flagged for renewal and started at
        // once only when this process is foreground-important; otherwise the flag waits for the
        // next updateSession.
        manager.checkOnWorkerThread();
        MeasurementPreferences preferences = manager.preferences();
        MeasurementCore core = (MeasurementCore) manager.core;
        core.clock.getClass();
        if (preferences.isSessionTimedOut(System.currentTimeMillis())) {
            manager.preferences().startNewSession.set(true);
            ActivityManager.RunningAppProcessInfo processInfo = new ActivityManager.RunningAppProcessInfo();
            // Fills the info for this process, so importance reflects this app.
            ActivityManager.getMyMemoryState(processInfo);
            if (processInfo.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                manager.logger().verbose.log("Detected application was in foreground");
                core.clock.getClass();
                startSession(System.currentTimeMillis());
            }
        }
    }

    public void updateSession(long time, boolean flag) {
        SessionManager manager = (SessionManager) target;
        manager.checkOnWorkerThread();
        manager.checkInitialized();
        // The timeout check runs before the time is stored as the last activity. A pending
        // new-session flag, whether just set here or left by checkForeground, then starts a
        // session at that time.
        if (manager.preferences().isSessionTimedOut(time)) {
            manager.preferences().startNewSession.set(true);
            ((MeasurementCore) manager.core).serviceClient().resetSession();
        }
        manager.preferences().lastActivityTime.set(time);
        if (manager.preferences().startNewSession.get()) {
            startSession(time);
        }
    }

    @Override
    public String toString() {
        // Only the ContentInfo form has custom text; every other kind uses Object's default.
        switch (this.kind) {
            case 6:
                return "ContentInfoCompat{" + ((ContentInfo) target) + "}";
            default:
                return super.toString();
        }
    }

    @Override
    public Object then(Task task) {
        // On failure, a recaptcha config error is logged at INFO and turned into an empty-string
        // result so the chain still succeeds, while any other error propagates as a failed task.
        // On success, the client executes the stored action.
        if (!task.isSuccessful()) {
            Exception exception = task.getException();
            J_2.i(exception);
            if (exception instanceof RecaptchaConfigException) {
                if (Log.isLoggable("RecaptchaHandler", Log.INFO)) {
                    Log.i("RecaptchaHandler", "Ignoring error related to fetching recaptcha config - " + exception.getMessage());
                }
                return Tasks.forResult("");
            }
            return Tasks.forException(exception);
        }
        return ((RecaptchaTasksClient) task.getResult()).executeTask((RecaptchaAction) target);
    }

    public void startSession(long time) {
        SessionManager manager = (SessionManager) target;
        manager.checkOnWorkerThread();
        MeasurementCore core = (MeasurementCore) manager.core;
        // Does nothing when measurement is disabled.
        if (!core.isEnabled()) {
            return;
        }
        manager.preferences().lastActivityTime.set(time);
        core.clock.getClass();
        // Elapsed realtime is only logged; every stored and sent value comes from time.
        long elapsedRealtime = SystemClock.elapsedRealtime();
        manager.logger().verbose.logValue("Session started, time", Long.valueOf(elapsedRealtime));
        // The session id is the start time in whole seconds, e.g. 12345678 ms gives 12345; it is
        // set as the _sid user property, stored, sent on the _s event, and the new-session flag is
        // cleared.
        long sessionId = time / 1000;
        manager.eventRecorder().setUserProperty(time, Long.valueOf(sessionId), "auto", "_sid");
        manager.preferences().sessionId.set(sessionId);
        manager.preferences().startNewSession.set(false);
        Bundle bundle = new Bundle();
        bundle.putLong("_sid", sessionId);
        manager.eventRecorder().logEvent("auto", "_s", bundle, time);
        String extra = manager.preferences().sessionStartExtra.get();
        // A stored extra value is logged as a separate _ssr event under key _ffr; an empty or
        // missing value skips that event.
        if (!TextUtils.isEmpty(extra)) {
            Bundle bundle2 = new Bundle();
            bundle2.putString("_ffr", extra);
            manager.eventRecorder().logEvent("auto", "_ssr", bundle2, time);
        }
    }

    public TypedWrapper(ContentInfo contentInfo) {
        this.kind = 6;
        // Throws NullPointerException for a null ContentInfo before anything is stored.
        contentInfo.getClass();
        this.target = contentInfo;
    }

    public TypedWrapper(Context context, Uri uri) {
        this.kind = 5;
        // Stores null when no provider serves the Uri, which close and query tolerate; a non-null
        // client must be released through close.
        this.target = context.getContentResolver().acquireUnstableContentProviderClient(uri);
    }

    public TypedWrapper(Uri contentUri, ClipDescription clipDescription, Uri linkUri) {
        this.kind = 8;
        // API 25 and above uses the platform-backed holder; older releases use the legacy holder,
        // passing 2.
        this.target = Build.VERSION.SDK_INT >= 25 ? new PlatformInputContent(contentUri, clipDescription, linkUri) : new InputContentHolder(contentUri, clipDescription, linkUri, 2);
    }

    public TypedWrapper(MeasurementContext logExtras) {
        this.kind = 24;
        J_2.i(logExtras);
        this.target = logExtras;
    }
}
