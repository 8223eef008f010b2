/*
 * Gathers many unrelated callback interfaces into one class whose behaviour is chosen by the int
 * kind and whose wrapped object is held in target. Each interface method casts target to the type
 * it needs, so a method works only on a holder built for that purpose; otherwise it throws
 * ClassCastException. The constructors set kind and build or store target, for example a latch for
 * task listeners, a font provider client, a ContentInfo builder, a consent status map or a
 * ViewModel store. Besides the int constructor, only onCancel, toString and openLink read kind;
 * every other method relies on the caller pairing it with the right target.
 */
package app.libversion;

import view.InsetsListener;
import view.Payload;
import view.PayloadBuilder;
import view.ViewInsetsWrapper;

import app.internal.bridge.TypedWrapper;

import android.animation.Animator;
import android.content.ClipData;
import android.content.ContentProviderClient;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.RemoteException;
import android.os.SystemClock;
import android.util.Log;
import android.view.ContentInfo;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowInsetsController;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.K_2;
import androidx.lifecycle.L_2;
import androidx.lifecycle.M;

import jvm.ClassRef;
import jvm.Preconditions;
import jvm.Reflection;

import com.google.android.gms.common.api.internal.s_2;
import com.google.android.gms.common.internal.J_2;
import com.google.android.gms.common.internal.f_2;
import com.google.android.gms.internal.fido.zzp;
import com.google.android.gms.internal.fido.zzs;
import com.google.android.gms.internal.measurement.zzv;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCanceledListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import fragment.ActivityRequest;
import fragment.FragmentHost;
import fragment.PendingOperation;
import fragment.PermissionRequester;

import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;

import menu.CascadingPopup;
import menu.MenuCallback;
import menu.MenuItemModel;
import menu.MenuModel;
import menu.PresenterCallback;
import menu.ShowingMenu;
import menu.StepRunnable;
import menu.SubMenuModel;

import measurement.ConsentLog;
import measurement.ConsentManager;
import measurement.ConsentProvider;
import measurement.ConsentSettings;
import measurement.ConsentStatus;
import measurement.ConsentType;

import widget.MenuListener;
import widget.MenuPresenter;
import widget.StateListener;

import coroutine.ContextHolder;
import coroutine.ElementFolder;
import element.ContextElement;
import callback.StringResultSink;
import provider.ContentQuery;
import os.CancelListener;
import result.Observer;
import util.Helpers;
import store.FragmentStore;
import contentinfo.ContentInfoHelper;
import captcha.TokenCallback;
import app.valvatia.MenuClickListener;
import text.TextInputHelper;
import base.EmptyExtras;
import base.LoggingComponent;
import fido.ClientBuilder;
import fido.TaskCallbackStub;
import options.RequestOptions;

/**
 * Shared callback holder: {@code kind} selects the behaviour and {@code target} is the wrapped object.
 */
public class DispatchHolder implements InsetsListener, OnSuccessListener, OnFailureListener, OnCanceledListener,
        ContentQuery, PayloadBuilder, Continuation, CancelListener, Observer, s_2, ElementFolder, StringResultSink,
        MenuListener, zzv, PresenterCallback, StateListener, MenuCallback {
    public static volatile DispatchHolder instance;
    /**
     * Selects behaviour in onCancel, toString and openLink; elsewhere it only records which
     * constructor built the holder.
     */
    public int kind;
    /**
     * Declared as Object, so its real class depends entirely on the constructor used, and each
     * method casts it to the type it needs.
     */
    public Object target;

    /**
     * Kind 3 gets a one-count latch for the task listeners, 6 an empty copy-on-write list, 24 an
     * empty consent map, and any other kind an empty HashSet, which is what getItems casts to.
     */
    public DispatchHolder(int kind) {
        this.kind = kind;
        switch (kind) {
            case 3:
                target = new CountDownLatch(1);
                return;
            case 6:
                target = new CopyOnWriteArrayList<>();
                return;
            case 24:
                target = new EnumMap<>(ConsentType.class);
                return;
            default:
                target = new HashSet<>();
                return;
        }
    }

    @Override
    public void onCloseMenu(MenuModel menu, boolean allMenusAreClosing) {
        // A submenu's close is turned into a close of the whole tree, starting from its parent's
        // root menu, before the callback is told.
        if (menu instanceof SubMenuModel) {
            ((SubMenuModel) menu).parentMenu.getRootMenu().close(false);
        }
        // The callback is optional; without one the close only has its local effect.
        PresenterCallback callback = ((MenuPresenter) target).callback;
        if (callback != null) {
            callback.onCloseMenu(menu, allMenusAreClosing);
        }
    }

    @Override
    public void accept(Object o1, Object o2) {
        // o1 is the connected client and o2 the completion source; the source is wrapped in a stub
        // so the service can deliver its reply through it, using the request options held in
        // target.
        f_2 client = (zzp) o1;
        TaskCompletionSource source = (TaskCompletionSource) o2;
        TaskCallbackStub callback = new TaskCallbackStub(source);
        ((zzs) client.getService()).zzc(callback, (RequestOptions) target);
    }

    @Override
    public void onResult(Object o1) {
        Map map = (Map) o1;
        // Both arrays come from the same map's keySet and values, which the standard maps iterate
        // in matching order, so index i of each refers to the same permission; for example
        // {CAMERA=true, MIC=false} gives grantResults [PERMISSION_GRANTED, PERMISSION_DENIED].
        String[] permissions = (String[]) map.keySet().toArray(new String[0]);
        ArrayList list = new ArrayList<>(map.values());
        int[] grantResults = new int[list.size()];
        for (int i = 0; i < list.size(); i++) {
            grantResults[i] = ((Boolean) list.get(i)).booleanValue() ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED;
        }
        PermissionRequester requester = (PermissionRequester) target;
        // Results are matched to requests first in, first out; an empty queue yields null and only
        // a warning is logged.
        ActivityRequest request = (ActivityRequest) requester.pendingPermissionRequests.pollFirst();
        if (request == null) {
            Log.w("FragmentManager", "No permissions were requested for " + this);
        } else {
            FragmentStore store = requester.fragmentStore;
            String who = request.who;
            // The fragment is found by its who key, so a fragment that is gone since the request
            // only causes a warning.
            Object fragment = store.findFragmentByWho(who);
            if (fragment == null) {
                Log.w("FragmentManager", "Permission request result delivered for unknown Fragment " + who);
            } else {
                ((Fragment) fragment).onRequestPermissionsResult(request.requestCode, permissions, grantResults);
            }
        }
    }

    @Override
    public void setResultValue(String value) {
        ((TaskCompletionSource) target).setResult(value);
    }

    @Override
    public void close() {
        // The client comes from the Context/Uri constructor and may be null when no provider
        // matched, in which case closing does nothing.
        ContentProviderClient client = (ContentProviderClient) target;
        if (client != null) {
            client.release();
        }
    }

    @Override
    public Payload build() {
        // Finishes the builder made by the ClipData constructor, after any setExtras, setLinkUri
        // or setFlags calls, and wraps the result as a Payload.
        return new Payload(new TypedWrapper(((ContentInfo.Builder) target).build()));
    }

    @Override
    public boolean onMenuItemSelected(MenuModel menu, MenuItem item) {
        return false;
    }

    @Override
    public void onValueChanged(int value) {}

    @Override
    public Cursor query(Uri uri, String[] projection, String[] selectionArgs) {
        // Returns null both when no client was acquired and when the remote call fails, so callers
        // must handle a null cursor.
        ContentProviderClient client = (ContentProviderClient) target;
        if (client == null) {
            return null;
        }
        try {
            // The selection has exactly one placeholder, so selectionArgs is expected to carry the
            // single query value.
            return client.query(uri, projection, "query = ?", selectionArgs, null, null);
        } catch (RemoteException e) {
            Log.w("FontsProvider", "Unable to query the content provider", e);
            return null;
        }
    }

    @Override
    public void onMenuModeChange(MenuModel menu) {
    }

    /**
     * Cancels the delayed step posted for this menu, since onItemHoverEnter uses the menu as the
     * message token.
     */
    @Override
    public void onItemHoverExit(MenuModel menu, MenuItem item) {
        ((CascadingPopup) target).handler.removeCallbacksAndMessages(menu);
    }

    @Override
    public Object fold(ContextElement element, Object o1, Object o2) {
        Integer count = (Integer) o2;
        // Counts elements missing from the held context: the accumulator in o2 grows by one for
        // each element whose lookup returns null; folding three elements of which one is absent
        // from a start of 0 gives 1.
        return ((ContextHolder) target).get(element) == null ? count.intValue() + 1 : count.intValue();
    }

    @Override
    public void onItemHoverEnter(MenuModel menu, MenuItemModel item) {
        CascadingPopup popup = (CascadingPopup) target;
        // Any step still pending from an earlier hover is dropped before a new one is scheduled.
        popup.handler.removeCallbacksAndMessages(null);
        ArrayList showingMenus = popup.showingMenus;
        int size = showingMenus.size();
        int i = 0;
        // Linear search for the hovered menu among the showing menus; i becomes -1 if it is not
        // showing, and then nothing is posted.
        while (true) {
            if (i >= size) {
                i = -1;
                break;
            }
            if (menu == ((ShowingMenu) showingMenus.get(i)).menu) {
                break;
            }
            i++;
        }
        if (i == -1) {
            return;
        }
        i++;
        // The step gets the menu shown after the hovered one: found at index 1 of three gives
        // index 2, found at the last index gives null.
        ShowingMenu next = i < showingMenus.size() ? (ShowingMenu) showingMenus.get(i) : null;
        StepRunnable runnable = new StepRunnable(this, next, item, menu, 0);
        // postAtTime uses the uptime clock, so the step runs 200 ms later regardless of wall-clock
        // changes, and the menu token lets onItemHoverExit cancel it.
        long uptime = SystemClock.uptimeMillis() + 200L;
        popup.handler.postAtTime(runnable, menu, uptime);
    }

    @Override
    public void setExtras(Bundle bundle) {
        // Like setLinkUri and setFlags, this changes the builder from the ClipData constructor, so
        // it has to be called before build.
        ContentInfoHelper.setExtras((ContentInfo.Builder) target, bundle);
    }

    @Override
    public void onValueCommitted(int value) {}

    @Override
    public void setLinkUri(Uri uri) {
        ContentInfoHelper.setLinkUri((ContentInfo.Builder) target, uri);
    }

    @Override
    public void setError(String message) {
        // The message is wrapped in a plain Exception so the task fails with it as the cause.
        Exception e = new Exception(message);
        ((TaskCompletionSource) target).setException(e);
    }

    /**
     * Success, failure and cancellation all count down the same one-count latch from kind 3, so a
     * waiting thread is released by whichever outcome comes first.
     */
    @Override
    public void onCanceled() {
        ((CountDownLatch) target).countDown();
    }

    @Override
    public void onFailure(Exception e) {
        ((CountDownLatch) target).countDown();
    }

    @Override
    public void onSuccess(Object o1) {
        ((CountDownLatch) target).countDown();
    }

    @Override
    public void onCancel() {
        // Kind 15 holds an Animator, which is ended so it jumps to its final state; any other kind
        // must hold a PendingOperation, which is completed instead.
        switch (kind) {
            case 15:
                ((Animator) target).end();
                return;
            default:
                ((PendingOperation) target).complete();
                return;
        }
    }

    @Override
    public boolean onOpenSubMenu(MenuModel menu) {
        MenuPresenter presenter = (MenuPresenter) target;
        // The presenter's own root menu is not treated as a submenu to open.
        if (menu == presenter.menu) {
            return false;
        }
        ((SubMenuModel) menu).item.getClass();
        PresenterCallback callback = presenter.callback;
        // With no callback set, opening is refused and false is returned.
        return callback != null && callback.onOpenSubMenu(menu);
    }

    @Override
    public void setFlags(int flags) {
        ContentInfoHelper.setFlags((ContentInfo.Builder) target, flags);
    }

    public K_2 get(Class modelClass) {
        // Builds the ViewModel key from a Kotlin-style class name: a primitive array uses the
        // mapped component name with Array appended, other arrays use kotlin.Array, and plain
        // classes use their mapped name or, failing that, the canonical name.
        ClassRef classRef = Reflection.getClassRef(modelClass);
        Class jClass = classRef.jClass;
        Preconditions.checkNotNull(jClass, "jClass");
        String name = null;
        if (!jClass.isAnonymousClass() && !jClass.isLocalClass()) {
            HashMap kotlinNames = ClassRef.kotlinNames;
            if (jClass.isArray()) {
                Class componentType = jClass.getComponentType();
                if (componentType.isPrimitive()) {
                    String componentName = (String) kotlinNames.get(componentType.getName());
                    if (componentName != null) {
                        name = componentName.concat("Array");
                    }
                }
                if (name == null) {
                    name = "kotlin.Array";
                }
            } else {
                name = (String) kotlinNames.get(jClass.getName());
                if (name == null) {
                    name = jClass.getCanonicalName();
                }
            }
        }
        // Local and anonymous classes never get a name here, so no key could be built for them.
        if (name == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        // A class with no mapped name and canonical name a.B gets the key
        // androidx.lifecycle.ViewModelProvider.DefaultKey:a.B.
        String key = "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(name);
        return ((FragmentStore) target).getViewModel(classRef, key);
    }

    @Override
    public Object then(Task task) {
        boolean successful = task.isSuccessful();
        TokenCallback callback = (TokenCallback) target;
        String token;
        // A failed task does not fail the continuation: the error is logged and the callback
        // receives the fixed placeholder token instead of a real one.
        if (!successful) {
            Throwable exception = task.getException();
            J_2.i(exception);
            Log.e("RecaptchaCallWrapper",
                    "Failed to get Recaptcha token, error - " + exception.getMessage()
                    + "\n\n Failing open with a fake token.");
            token = "NO_RECAPTCHA";
        } else {
            token = (String) task.getResult();
        }
        // The callback's return value becomes the continuation's result.
        return callback.onToken(token);
    }

    @Override
    public String toString() {
        switch (kind) {
            case 24:
                {
                    // Kind 24 encodes the consent map as 1 followed by one status code per
                    // ConsentType in declaration order, with missing entries written as UNSET.
                    StringBuilder builder = new StringBuilder("1");
                    for (ConsentType type : ConsentType.values()) {
                        ConsentStatus status = (ConsentStatus) ((EnumMap) target).get(type);
                        if (status == null) {
                            status = ConsentStatus.UNSET;
                        }
                        builder.append(status.code);
                    }
                    return builder.toString();
                }
            default:
                return super.toString();
        }
    }

    public Set getItems() {
        synchronized ((HashSet) target) {
            // The returned set is a read-only view backed by the held set, so it reflects later
            // changes rather than being a snapshot.
            return Collections.unmodifiableSet((HashSet) target);
        }
    }

    public void executePendingActions() {
        ((FragmentHost) target).childManager.execPendingActions();
    }

    public void openLink(String url) {
        // Kind 1 opens the link in a viewing activity started from the host's menu, falling back
        // to a fixed page for an empty string; any other kind forwards the call to the holder kept
        // in target.
        switch (kind) {
            case 1:
                {
                    boolean empty = url.isEmpty();
                    MenuClickListener host = (MenuClickListener) target;
                    Intent intent;
                    if (!empty) {
                        Uri uri = Uri.parse(url);
                        intent = new Intent(Intent.ACTION_VIEW, uri);
                    } else {
                        // No link given: open the default product page.
                        Uri uri = Uri.parse("https://shop.example/item/usb-breath-tester");
                        intent = new Intent(Intent.ACTION_VIEW, uri);
                    }
                    host.menu.startActivity(intent);
                    return;
                }
            default:
                ((DispatchHolder) target).openLink(url);
                return;
        }
    }

    public void setFromCode(ConsentType type, int code) {
        // Code -30 maps to TCF, -20 and 0 to API, -10 to MANIFEST, 30 to INITIALIZATION and any
        // other value to UNSET; the result replaces the type's previous entry.
        ConsentStatus status = ConsentStatus.UNSET;
        if (code != -30) {
            if (code != -20) {
                if (code == -10) {
                    status = ConsentStatus.MANIFEST;
                } else if (code != 0) {
                    if (code == 30) {
                        status = ConsentStatus.INITIALIZATION;
                    }
                } else {
                    status = ConsentStatus.API;
                }
            } else {
                status = ConsentStatus.API;
            }
        } else {
            status = ConsentStatus.TCF;
        }
        ((EnumMap) target).put(type, status);
    }

    public void setStatus(ConsentType type, ConsentStatus status) {
        ((EnumMap) target).put(type, status);
    }

    public ConsentSettings getSettings() {
        ConsentSettings settings = ConsentManager.getInstance((Context) target, null, null).settings;
        ConsentManager.checkInitialized(settings);
        return settings;
    }

    @Override
    public void zza(com.google.android.gms.internal.measurement.zzs level, String message, List list,
            boolean serviceLevel, boolean plainLevel) {
        // The level's ordinal picks the log: 0 debug, 1 an error log, 3 verbose, 4 a warning log
        // and any other info; for the error and warning levels serviceLevel chooses the service
        // log first, then plainLevel chooses the plain log over the internal one.
        int ordinal = level.ordinal();
        LoggingComponent component = (ConsentProvider) target;
        ConsentLog consentLog;
        switch (ordinal) {
            case 0:
                consentLog = component.getSettings().debug;
                break;
            case 1:
                {
                    ConsentSettings settings = component.getSettings();
                    if (serviceLevel) {
                        consentLog = settings.serviceError;
                        break;
                    }
                    if (!plainLevel) {
                        consentLog = settings.internalError;
                        break;
                    }
                    consentLog = settings.error;
                    break;
                }
            case 4:
                {
                    ConsentSettings settings = component.getSettings();
                    if (serviceLevel) {
                        consentLog = settings.serviceWarning;
                        break;
                    }
                    if (!plainLevel) {
                        consentLog = settings.internalWarning;
                        break;
                    }
                    consentLog = settings.warning;
                    break;
                }
            case 3:
                consentLog = component.getSettings().verbose;
                break;
            default:
                consentLog = component.getSettings().info;
                break;
        }
        // One to three arguments go through the matching fixed-arity method, so two arguments call
        // logTwo; zero or more than three log the message alone and drop the arguments.
        int size = list.size();
        if (size != 1) {
            if (size != 2) {
                if (size != 3) {
                    consentLog.log(message);
                    return;
                }
                consentLog.logThree(message, list.get(0), list.get(1), list.get(2));
                return;
            }
            consentLog.logTwo(message, list.get(0), list.get(1));
            return;
        }
        consentLog.logOne(message, list.get(0));
    }

    /**
     * Leaves target null, so it must be assigned before calling any method that casts it.
     */
    public DispatchHolder(int kind, boolean unused) {
        this.kind = kind;
    }

    public DispatchHolder(ClipData clip, int source) {
        kind = 5;
        // Kind 5 keeps a ContentInfo builder for the setters and build.
        target = ContentInfoHelper.createBuilder(clip, source);
    }

    public DispatchHolder(Context context) {
        kind = 26;
        J_2.i(context);
        target = context;
    }

    public DispatchHolder(Context context, Uri uri) {
        kind = 4;
        // Kind 4: the client may be null when no provider matches the uri, which query and close
        // both allow for.
        target = context.getContentResolver().acquireUnstableContentProviderClient(uri);
    }

    public DispatchHolder(View view) {
        kind = 7;
        TypedWrapper wrapper;
        // From SDK 30 the view is wrapped in an insets wrapper that also keeps a reference to it;
        // older versions get a plain typed wrapper.
        if (Build.VERSION.SDK_INT >= 30) {
            ViewInsetsWrapper insetsWrapper = new ViewInsetsWrapper(view, 7);
            wrapper = insetsWrapper;
            insetsWrapper.hostView = view;
        } else {
            wrapper = new TypedWrapper(view, 7);
        }
        target = wrapper;
    }

    public DispatchHolder(WindowInsetsController controller) {
        kind = 7;
        // Wraps an existing controller with no host view.
        ViewInsetsWrapper insetsWrapper = new ViewInsetsWrapper(null, 7);
        insetsWrapper.controller = controller;
        target = insetsWrapper;
    }

    public DispatchHolder(EditText editText) {
        kind = 14;
        android.support.v4.media.session.a_2.k(editText, "editText cannot be null");
        target = new TextInputHelper(editText);
    }

    public DispatchHolder(M store, L_2 factory) {
        kind = 11;
        Preconditions.checkNotNull(store, "store");
        EmptyExtras extras = EmptyExtras.INSTANCE;
        Preconditions.checkNotNull(extras, "defaultCreationExtras");
        // Kind 11 keeps a ViewModel store with empty default creation extras, which get uses to
        // look up models.
        target = new FragmentStore(store, factory, extras);
    }

    public DispatchHolder(ClientBuilder client, RequestOptions options) {
        kind = 19;
        // Kind 19 keeps the request options that accept passes to the service.
        target = options;
    }

    public DispatchHolder(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    public DispatchHolder(EnumMap map) {
        kind = 24;
        // The entries are copied into a new map, so later changes to the caller's map do not
        // affect this holder.
        EnumMap copy = new EnumMap<>(ConsentType.class);
        target = copy;
        copy.putAll(map);
    }
}
