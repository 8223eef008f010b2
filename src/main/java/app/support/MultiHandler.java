/*
 * Bundles many unrelated roles in one type: the constructor that builds an instance sets kind and
 * fills the four Object slots owner, primary, secondary and tertiary with what that role needs.
 * Each interface method and helper casts those slots to its own types, so calling a method on an
 * instance built for another role fails with a ClassCastException. The roles include a range
 * filter over indexed entries, an action-mode callback adapter, a bounded pool of rendered parts,
 * an emoji codepoint index, a bundle kept as JSON in SharedPreferences, WebSocket handshake
 * building and checking, and a reCAPTCHA retry continuation.
 */
package app.support;

import accumulate.ChangeAccumulator;

import actionmode.ModeCallback;
import actionmode.ModeWrapper;
import actionmode.SupportMode;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.util.SparseArray;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.appcompat.view.menu.MenuItemWrapperICS;
import androidx.collection.ArrayMap;
import androidx.collection.LongSparseArray;
import androidx.collection.SimpleArrayMap;
import androidx.core.internal.view.SupportMenuItem;
import androidx.core.util.Pools;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.firebase_auth_api.zzadg;
import com.google.android.gms.internal.measurement.zzpn;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.recaptcha.RecaptchaAction;
import com.google.firebase.auth.FirebaseAuth;

import data.Snapshot;

import database.DatabaseFailure;
import database.ValueListener;

import emoji.CodepointNode;
import emoji.EmojiEntry;

import emojimeta.MetadataTable;

import filter.ChildSource;
import filter.EntryFilter;

import flatbuffer.FlatTable;

import game.QuestionScreen;

import helpers.InlineHelpers;

import indexing.PlainFilter;

import java.net.URI;
import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.PriorityQueue;
import java.util.Random;
import java.util.Set;

import measurement.FeatureFlags;
import measurement.MeasurementRuntime;
import measurement.PrefsStore;

import menu.MenuAdapter;
import menu.MenuModel;

import model.Question;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import path.EventRaiser;
import path.TreePath;

import query.QueryParams;

import recaptcha.RecaptchaClient;

import render.RenderedPart;

import repo.Repository;

import snapshot.ChildName;
import snapshot.EmptyNode;
import snapshot.Index;
import snapshot.IndexedEntry;
import snapshot.NamedEntry;
import snapshot.TreeNode;

import sync.PendingChange;
import sync.RequestCallback;
import sync.SyncPoint;

import textutil.TextJoin;

import treeutil.TreeVisitor;

import websocket.HandshakeException;

import writetree.PathTree;

public final class MultiHandler implements ValueListener, Continuation, RequestCallback, ModeCallback, TreeVisitor, EntryFilter {
    /**
     * then() reads this to pick its branch: 4 runs the first-call fallback flow, and any other
     * value runs the invalid-token retry.
     */
    public final int kind;
    /**
     * Untyped slots whose meaning depends on the constructor; the constructors and the methods
     * that read them must agree on the type stored in each slot.
     */
    public Object owner, primary, secondary, tertiary;
    
    public MultiHandler(int kind) {
        this.kind = kind;
        switch (kind) {
            default:
                // Any kind other than 1 and 12 lands here; secondary maps each node to its list of
                // dependencies, which collectInOrder reads.
                this.primary = new Pools.SimplePool(10);
                this.secondary = new SimpleArrayMap();
                this.tertiary = new ArrayList();
                this.owner = new HashSet();
            break;
            case 1:
                // A plain lock object that enqueue, evictExcess and snapshotItems all synchronize
                // on, so the two queues change together.
                this.owner = new Object();
                // Both queues share one comparator, so poll takes parts from each in the same
                // order; 120 is only the initial capacity and matches the limit that evictExcess
                // enforces.
                PartComparator comparator = new PartComparator(1);
                this.secondary = new PriorityQueue(120, comparator);
                this.primary = new PriorityQueue(120, comparator);
                this.tertiary = new ArrayList();
            break;
            case 12:
                this.primary = new ArrayMap();
                this.secondary = new SparseArray();
                this.tertiary = new LongSparseArray();
                this.owner = new ArrayMap();
            break;
        }
    }
    
    /**
     * The comparison is exact and case-sensitive on lower-case keys, so a stored value of
     * "Upgrade" throws; the caller must supply lower-cased header names and values.
     */
    public static void checkHandshakeHeaders(HashMap hashMap) {
        if (!"websocket".equals(hashMap.get("upgrade"))) {
            throw new HandshakeException("connection failed: missing header field in server handshake: Upgrade");
        }
        if (!"upgrade".equals(hashMap.get("connection"))) {
            throw new HandshakeException("connection failed: missing header field in server handshake: Connection");
        }
    }
    
    public static void checkHandshakeStatus(String string) {
        // Characters 9 to 11 of the status line hold the code: "HTTP/1.1 101 Switching Protocols"
        // gives "101". A shorter line throws StringIndexOutOfBoundsException and a non-numeric
        // code throws NumberFormatException.
        int i = Integer.parseInt(string.substring(9, 12));
        if (i != 407) {
            if (i != 404) {
                // 101 is the only code that returns; 407 and 404 get their own messages, and any
                // other code, such as 200, gets the generic message with the number appended.
                if (i == 101) {
                    return;
                }
                throw new HandshakeException(InlineHelpers.joinNumber(i, "connection failed: unknown status code "));
            }
            throw new HandshakeException("connection failed: 404 not found");
        }
        throw new HandshakeException("connection failed: proxy authentication not supported");
    }
    
    @Override // ModeCallback
    public final boolean onPrepareActionMode(SupportMode mode, MenuModel menuBuilder) {
        // Reuses the wrapper already made for this mode, so the delegate sees the same ActionMode
        // object on every callback.
        ModeWrapper wrapper = this.wrapActionMode(mode);
        SimpleArrayMap menus = (SimpleArrayMap) this.secondary;
        // Menus are cached per MenuModel in secondary, so repeated prepare calls reuse one
        // MenuAdapter instead of building a new one.
        Menu menu = (Menu)menus.get(menuBuilder);
        if (menu == null) {
            menu = new MenuAdapter((Context)this.owner, menuBuilder);
            menus.put(menuBuilder, menu);
        }
        return ((ActionMode.Callback)this.primary).onPrepareActionMode(wrapper, menu);
    }
    
    @Override // ValueListener
    public final void onDataChange(Snapshot eventData) {
        // The snapshot value is expected to be a list whose elements are JSON object strings;
        // primary collects the parsed questions, secondary is the wanted category, tertiary the
        // TextView and owner the screen.
        ArrayList arrayList = (ArrayList) ((IndexedEntry) eventData.indexed).node.getValue();
        for (int i = 0; i < arrayList.size(); i++) {
            JSONArray json = new JSONArray(arrayList);
            try {
                JSONObject jsonObject = new JSONObject(json.getString(i));
                // The id is read only so that an entry without an integer id throws and is skipped
                // by the catch below.
                jsonObject.getInt("id");
                String categoria = jsonObject.getString("categoria");
                String desc = jsonObject.getString("descripcion");
                Question prueba = new Question();
                prueba.category = categoria;
                prueba.description = desc;
                // Questions are appended to primary, and nothing here clears it, so the list keeps
                // entries from earlier calls too.
                List list = ((List)this.primary);
                list.add(prueba);
            } catch (JSONException jsonException) {
                jsonException.printStackTrace();
            }
        }
        // Counts entries whose category equals the category held in secondary.
        int num_retos_verdades = 0;
        for (Question preg : (List<Question>) this.primary) {
            if (preg.category.equals(this.secondary)) {
                num_retos_verdades++;
            }
        }
        // With no entry of the requested category nothing is drawn and the text stays.
        if (num_retos_verdades == 0) {
            return;
        }
        // Any index of the list can be drawn, wherever the matching entries stand.
        int num = new Random().nextInt(((List) this.primary).size());
        ((QuestionScreen) this.owner).selectedIndex = num;
        // Keep drawing until the picked entry has the requested category.
        while (!((Question) ((List)this.primary).get(((QuestionScreen) this.owner).selectedIndex)).category.equals(this.secondary)) {
            num = new Random().nextInt(((List) this.primary).size());
            ((QuestionScreen) this.owner).selectedIndex = num;
            // Each redraw is logged with the index it picked.
            Log.d("Random", "Numero pickeado: " + num);
        }
        if (((Question) ((List)this.primary).get(((QuestionScreen) this.owner).selectedIndex)).category.equals(this.secondary)) {
            // The matched question's description becomes the text shown.
            String retos_o_verdades = ((Question) ((List)this.primary).get(((QuestionScreen) this.owner).selectedIndex)).description;
            ((TextView) this.tertiary).setText(retos_o_verdades);
        }
    }
    
    @Override // EntryFilter
    public final IndexedEntry updateChild(IndexedEntry rootPath, ChildName side, TreeNode change, TreePath operationPath, ChildSource source, ChangeAccumulator optCompleteCallback) {
        // An out-of-range child is turned into an empty node before delegating, so the delegate
        // removes it from the cache instead of storing it.
        if (!this.isInRange(new NamedEntry(side, change))) {
            change = EmptyNode.EMPTY;
        }
        return ((PlainFilter)this.primary).updateChild(rootPath, side, change, operationPath, source, optCompleteCallback);
    }
    
    @Override // EntryFilter
    public final IndexedEntry updatePriority(IndexedEntry oldCache, TreeNode changedChild) {
        // Priorities play no part in this filter, so the cache is returned unchanged.
        return oldCache;
    }
    
    @Override // EntryFilter
    public final IndexedEntry updateFullNode(IndexedEntry oldCache, IndexedEntry changedCache, ChangeAccumulator optCompleteCallback) {
        IndexedEntry cache;
        // An empty incoming node yields an empty cache keyed by this filter's own index.
        if (changedCache.node.isEmpty()) {
            EmptyNode e = EmptyNode.EMPTY;
            cache = new IndexedEntry(e, ((Index) this.secondary));
        }
        else {
            EmptyNode e = EmptyNode.EMPTY;
            // The priority is replaced by the empty node before filtering, so the result carries
            // no priority.
            cache = new IndexedEntry(changedCache.node.updatePriority(e), changedCache.index, changedCache.sortedChildren);
            // Every child outside the start and end bounds is emptied in turn; each updateChild
            // returns a new entry, so cache is reassigned on each step.
            for (NamedEntry range : (Iterable<NamedEntry>) changedCache) {
                if (!this.isInRange(range)) { 
                    cache = cache.updateChild(range.name, EmptyNode.EMPTY);
                }
            }
        }
        ((PlainFilter)this.primary).updateFullNode(oldCache, cache, optCompleteCallback);
        return cache;
    }
    
    @Override // RequestCallback
    public final void onRequestResult(String event, String data) {
        // A null event means success; otherwise the status and message are turned into a failure
        // for warnIfFailed and the branch below.
        DatabaseFailure parsedData = null;
        if (event != null) {
            parsedData = DatabaseFailure.fromStatus(event, data);
        }
        Repository eventQueue = (Repository) this.owner;
        TreePath path = (TreePath) primary;
        Repository.warnIfFailed(eventQueue, "Transaction", path, parsedData);
        ArrayList eventsToRaise = new ArrayList();
        List serverValues = (List) this.secondary;
        if (parsedData == null) {
            ArrayList resultsToNotify = new ArrayList();
            for (Object obj : serverValues) {
                InlineHelpers.checkItem(obj);
                throw null;
            }
            // The subtree under the transaction path is pruned first, then the whole pending tree,
            // and sendReadyTransactions then works on the tree with the completed entries removed.
            eventQueue.pruneCompleted(((PathTree) eventQueue.pendingTree).subtree(path));
            PathTree serverExp = (PathTree) eventQueue.pendingTree;
            eventQueue.pruneCompleted(serverExp);
            eventQueue.sendReadyTransactions(serverExp);
            ((Repository) this.tertiary).postEvents(eventsToRaise);
            for (int i = 0; i < resultsToNotify.size(); i++) {
                Runnable runnable = (Runnable) resultsToNotify.get(i);
                EventRaiser valueEventRaiser = (EventRaiser) eventQueue.eventRaiser;
                // Throws NullPointerException here if the event raiser is null, before the handler
                // is used.
                valueEventRaiser.getClass();
                ((Handler) valueEventRaiser.target.handler).post(runnable);
            }
        } else {
            if (parsedData.code == -1) {
                for (Object obj : serverValues) {
                    InlineHelpers.checkItem(obj);
                    throw null;
                }
            } else {
                for (Object obj : serverValues) {
                    InlineHelpers.checkItem(obj);
                    throw null;
                }
            }
            // On failure the transactions at this path are run again.
            eventQueue.rerunAt(path);
        }
    }
    
    /**
     * Cancellation is ignored; no state changes.
     */
    @Override // ValueListener
    public final void onCancelled(DatabaseFailure task) {
        
    }
    
    @Override // EntryFilter
    public final PlainFilter getIndexedFilter() {
        return (PlainFilter) this.primary;
    }
    
    @Override // ModeCallback
    public final boolean onActionItemClicked(SupportMode mode, MenuItem item) {
        ModeWrapper wrapper = this.wrapActionMode(mode);
        // The support item is wrapped with the owner context so the delegate receives a framework
        // MenuItem.
        return ((ActionMode.Callback)this.primary).onActionItemClicked(wrapper, new MenuItemWrapperICS((Context)this.owner, (SupportMenuItem)item));
    }
    
    @Override // TreeVisitor
    public final Object visitNode(TreePath relative, Object prev, Object current) {
        // Only paths with no entry in the sync point are recorded; each becomes a pending change
        // at tertiary joined with the relative path, holding owner's child at that path. The
        // visitor always returns null.
        if (((SyncPoint) this.primary).lookup(relative) == null) {
            PendingChange change = new PendingChange(((TreePath) this.tertiary).child(relative), ((TreeNode) this.owner).getChild(relative));
            ((List)this.secondary).add(change);
        }
        return null;
    }
    
    @Override // ModeCallback
    public final void onDestroyActionMode(SupportMode mode) {
        // The wrapper is looked up or created first, so destroy reaches the delegate with the same
        // wrapper it saw at creation.
        ModeWrapper wrapper = this.wrapActionMode(mode);
        ((ActionMode.Callback)this.primary).onDestroyActionMode(wrapper);
    }
    
    @Override // ModeCallback
    public final boolean onCreateActionMode(SupportMode mode, MenuModel menuBuilder) {
        ModeWrapper wrapper = this.wrapActionMode(mode);
        SimpleArrayMap menus = (SimpleArrayMap) this.secondary;
        // Shares the per-MenuModel menu cache with onPrepareActionMode, so create and prepare hand
        // the delegate the same Menu.
        Menu menu = (Menu)menus.get(menuBuilder);
        if (menu == null) {
            menu = new MenuAdapter((Context)this.owner, menuBuilder);
            menus.put(menuBuilder, menu);
        }
        return ((ActionMode.Callback)this.primary).onCreateActionMode(wrapper, menu);
    }
    
    @Override // EntryFilter
    public final boolean filtersNodes() {
        // Reports that this filter drops entries, unlike a plain pass-through filter.
        return true;
    }
    
    @Override // EntryFilter
    public final Index getIndex() {
        return (Index) this.secondary;
    }
    
    public MultiHandler(int kind, boolean unused) {
        // Only kind is set; all four slots stay null and the boolean is ignored.
        this.kind = kind;
    }
    
    /**
     * Action-mode adapter: owner is the context, primary the wrapped framework callback, tertiary
     * the list of mode wrappers and secondary the MenuModel-to-Menu cache.
     */
    public MultiHandler(Context context, ActionMode.Callback wrapped) {
        this.kind = 7;
        this.owner = context;
        this.primary = wrapped;
        this.tertiary = new ArrayList();
        this.secondary = new SimpleArrayMap();
    }
    
    public MultiHandler(Object owner, Iterable primary, Object secondary, Object tertiary, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
    }
    
    /**
     * then() builds one of these with kind 5: tenant id in primary, RecaptchaClient in secondary,
     * action in tertiary and the continuation in owner, which is the layout its default branch
     * reads.
     */
    public MultiHandler(Object primary, Object secondary, Object tertiary, Object owner, int kind) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
        this.owner = owner;
    }
    
    public MultiHandler(Typeface typeface, MetadataTable metadata) {
        this.kind = 3;
        this.owner = typeface;
        this.primary = metadata;
        this.tertiary = new CodepointNode(1024);
        // Field offset 6 of the metadata table; zero means the field is absent and the count is
        // zero.
        int a_aux2 = metadata.offset(6);
        if (a_aux2 != 0) {
            int a_aux3 = a_aux2 + metadata.position;
            // The int stored at the field position is a relative offset; adding it gives the
            // vector's position, and the first int there is the element count.
            int a_aux6 = ((ByteBuffer) metadata.buffer).getInt(a_aux3) + a_aux3;
            a_aux2 = ((ByteBuffer) metadata.buffer).getInt(a_aux6);
        }
        else {
        	a_aux2 = 0;
        }
        // Two chars per entry, filled from each entry's codepoint.
        this.secondary = new char[a_aux2 * 2];
        // The same count is read again to drive the loop below.
        int aux2 = metadata.offset(6);
        if (aux2 != 0) {
            int aux3 = aux2 + metadata.position;
            int aux6 = ((ByteBuffer) metadata.buffer).getInt(aux3) + aux3;
            aux2 = ((ByteBuffer) metadata.buffer).getInt(aux6);
        }
        else {
            aux2 = 0;
        }
        int aux4 = 0;
        while (aux4 < aux2) {
        	EmojiEntry aux5 = new EmojiEntry(this, aux4);
            FlatTable bBuffer = aux5.metadataItem();
            // Field offset 4 of the item holds its codepoint; an absent field gives 0.
            int aux6 = bBuffer.offset(4);
            int aux7 = aux6 != 0 ? ((ByteBuffer)bBuffer.buffer).getInt(aux6 + bBuffer.position) : 0;
            // toChars writes one char for a BMP codepoint and two for a supplementary one; entry 3
            // writes from index 6, and a BMP codepoint leaves the second slot as zero.
            Character.toChars(aux7, (char[])this.secondary, aux4 * 2);
            android.support.v4.media.session.a_2.i("invalid metadata codepoint length", aux5.codepointsLength() > 0);
            aux7 = aux5.codepointsLength() - 1;
            ((CodepointNode)this.tertiary).put(aux5, 0, aux7);
            ++aux4;
        }
    }
    
    public MultiHandler(PrefsStore prefsStore, String key) {
        this.kind = 9;
        this.owner = prefsStore;
        // An empty or null key throws here. The key is the preferences key used by loadBundle and
        // saveBundle.
        Preconditions.checkNotEmpty(key);
        this.primary = key;
        MeasurementRuntime runtime = (MeasurementRuntime) prefsStore.runtime;
        if (!runtime.config.isEnabled(null, FeatureFlags.COPY_BUNDLES)) {
            // secondary is the empty fallback bundle loadBundle uses when nothing valid is stored.
            this.secondary = new Bundle();
        }
        else {
            this.secondary = new Bundle();
        }
    }
    
    public MultiHandler(QueryParams params) {
        this.kind = 10;
        // Range filter: primary is a plain delegate on the same index, secondary the index,
        // tertiary the start bound and owner the end bound.
        this.primary = new PlainFilter(params.index);
        this.secondary = params.index;
        NamedEntry startPair;
        if (params.hasStart()) {
            if (!params.hasStart()) {
                throw new IllegalArgumentException(
                "Cannot get index start name if start has not been set");
            }
            ChildName givenStartName = params.startName;
            // A missing start name defaults to the minimum name, so every name at the start value
            // passes the lower check.
            ChildName indexStartName = givenStartName != null ? givenStartName : ChildName.MIN;
            Index index = params.index;
            if (!params.hasStart()) {
                throw new IllegalArgumentException(
                "Cannot get index start value if start has not been set");
            }
            startPair = index.entryFor(indexStartName, params.startValue);
        } else {
            params.index.getClass();
            // getClass throws if the index is null; with no start set, the minimum entry lets
            // every entry pass the lower check.
            startPair = NamedEntry.MIN;
        }
        this.tertiary = startPair;
        TreeNode indexEndValue;
        NamedEntry endPair;
        if ((indexEndValue = params.endValue) != null) {
            if (indexEndValue == null) {
                throw new IllegalArgumentException(
                "Cannot get index end name if start has not been set");
            }
            ChildName givenEndName = params.endName;
            // A missing end name defaults to the maximum name, so every name at the end value
            // passes the upper check.
            ChildName indexEndName = givenEndName != null ? givenEndName : ChildName.MAX;
            Index index = params.index;
            if (indexEndValue == null) {
                throw new IllegalArgumentException(
                "Cannot get index end value if start has not been set");
            }
            endPair = index.entryFor(indexEndName, indexEndValue);
        } else {
            // With no end set, the index's largest entry lets every entry pass the upper check.
            endPair = params.index.maxEntry();
        }
        this.owner = endPair;
    }
    
    public final void enqueue(RenderedPart request) {
        // evictExcess takes the same lock again, which Java monitors allow, so eviction and the
        // offer happen as one step.
        synchronized (this.owner) {
            // After eviction the total is below 120, so with the offer it is at most 120 when this
            // method returns.
            this.evictExcess();
            ((PriorityQueue) this.secondary).offer(request);
        }
    }

    // Depth-first walk that adds each node after the nodes it depends on.
    public final void collectInOrder(Object node, ArrayList ordered, HashSet visiting) {
        // A node already emitted is skipped, so a dependency shared by several nodes appears once.
        if (ordered.contains(node)) {
            return;
        }
        // A node still in visiting is on the current path: for A depending on B and B on A,
        // visiting holds A and B when A is reached again.
        if (visiting.contains(node)) {
            throw new RuntimeException("This graph contains cyclic dependencies");
        }
        visiting.add(node);
        ArrayList dependencies = (ArrayList) ((SimpleArrayMap) this.secondary).get(node);
        if (dependencies != null) {
            int size = dependencies.size();
            for (int i = 0; i < size; i++) {
                collectInOrder(dependencies.get(i), ordered, visiting);
            }
        }
        // The node leaves visiting before it is emitted, so a later sibling branch reaching it is
        // not taken for a cycle.
        visiting.remove(node);
        ordered.add(node);
    }

    // Recycles bitmaps until both queues together hold fewer than 120 parts.
    public final void evictExcess() {
        synchronized (this.owner) {
            // primary is drained first and secondary only once primary is empty: with 80 in
            // primary and 45 in secondary, six are polled from primary to reach 119.
            while (((PriorityQueue) secondary).size() + ((PriorityQueue) primary).size() >= 120 && !((PriorityQueue) primary).isEmpty()) {
                ((RenderedPart) ((PriorityQueue) primary).poll()).bitmap.recycle();
            }
            while (((PriorityQueue) secondary).size() + ((PriorityQueue) primary).size() >= 120 && !((PriorityQueue) secondary).isEmpty()) {
                ((RenderedPart) ((PriorityQueue) secondary).poll()).bitmap.recycle();
            }
        }
    }
    
    @Override // com.google.android.gms.tasks.Continuation
    public final Object then(Task aux1) {
        // Any kind other than 4 runs the retry path; a successful task passes through unchanged.
        switch (kind) {
            default:
                if (!aux1.isSuccessful()) {
                    Exception exception = aux1.getException();
                    Preconditions.checkNotNull(exception);
                    // The retry runs only when zzadg.zzc accepts the exception; any other failure
                    // is returned as is.
                    if (zzadg.zzc(exception)) {
                        if (Log.isLoggable("RecaptchaCallWrapper", Log.INFO)) {
                            Log.i("RecaptchaCallWrapper",
                            "Invalid token - Refreshing Recaptcha Enterprise config and fetching new token for tenant ".concat(String.valueOf((String) this.primary)));
                        }
                        // Fetches a token again, passing true where the first fetch passes false,
                        // and chains the owner continuation onto the new token task.
                        aux1 = ((RecaptchaClient) this.secondary).fetchToken((String) this.primary, true, (RecaptchaAction) this.tertiary).continueWithTask((Continuation) this.owner);
                    }
                }
            break;
            case 4:
                RecaptchaAction action = (RecaptchaAction) this.primary;
                FirebaseAuth firebaseAuth = (FirebaseAuth) this.secondary;
                String tenantId = (String) this.tertiary;
                Continuation onSuccessTask = (Continuation) this.owner;
                if (aux1.isSuccessful()) {
                    // A successful result is rewrapped in a new completed task.
                    aux1 = Tasks.forResult(aux1.getResult());
                } else {
                    Exception exception = aux1.getException();
                    Preconditions.checkNotNull(exception);
                    // Only exceptions accepted by zzadg.zzd lead to the fallback flow; others are
                    // logged and forwarded as a failed task.
                    if (zzadg.zzd(exception)) {
                        if (Log.isLoggable("RecaptchaCallWrapper", Log.INFO)) {
                            Log.i("RecaptchaCallWrapper", "Falling back to recaptcha enterprise flow for action ".concat(String.valueOf(action)));
                        }
                        if (firebaseAuth.g() == null) {
                            RecaptchaClient recaptchaClient = new RecaptchaClient(firebaseAuth.a, firebaseAuth);
                            synchronized (firebaseAuth) {
                                firebaseAuth.j = recaptchaClient;
                            }
                        }
                        RecaptchaClient verifier = firebaseAuth.g();
                        Task tokenTask = verifier.fetchToken(tenantId, false, action);
                        // Chains the token fetch, then the original continuation, then a kind-5
                        // handler whose default branch retries once more when the token is
                        // rejected.
                        aux1 = tokenTask.continueWithTask(onSuccessTask).continueWithTask(new MultiHandler(tenantId, verifier, action, onSuccessTask, 5));
                    } else {
                        Log.e("RecaptchaCallWrapper", "Initial task failed for action " + action + "with exception - " + exception.getMessage());
                        aux1 = Tasks.forException(exception);
                    }
                }
            break;
        }
        return aux1;
    }
    
    public final ModeWrapper wrapActionMode(SupportMode mode) {
        int a_aux = ((ArrayList)this.tertiary).size();
        // Linear search by identity of the wrapped mode; null slots are skipped.
        for (int i = 0; i < a_aux; ++i) {
            ModeWrapper wrapper = (ModeWrapper) ((ArrayList)this.tertiary).get(i);
            if (wrapper != null && wrapper.wrappedMode == mode) {
                return wrapper;
            }
        }
        ModeWrapper aux = new ModeWrapper((Context)this.owner, mode);
        ((ArrayList)this.tertiary).add(aux);
        return aux;
    }

    public final byte[] aux() {
        // primary is the target URI, secondary the optional subprotocol, tertiary the key and
        // owner an optional map of extra headers.
        String destAddress = ((URI) primary).getPath();
        String query = ((URI) primary).getQuery();
        // Path "/ws" with query "a=1" gives "/ws?a=1"; with no query the path stands alone.
        query = destAddress + (query == null ? "" : "?".concat(query));
        String destHost = ((URI) primary).getHost();
        // -1 means the URI has no port; with port 8080 and host "h" the Host header is "h:8080".
        if (((URI) primary).getPort() != -1) {
            destHost = destHost + ":" + ((URI) primary).getPort();
        }
        LinkedHashMap headers = new LinkedHashMap();
        headers.put("Host", destHost);
        headers.put("Upgrade", "websocket");
        headers.put("Connection", "Upgrade");
        headers.put("Sec-WebSocket-Version", "13");
        headers.put("Sec-WebSocket-Key", (String) tertiary);
        if (((String)secondary) != null) {
            headers.put("Sec-WebSocket-Protocol", (String)secondary);
        }
        if (((Map)owner) != null) {
            for (String key : (Set<String>) ((Map)owner).keySet()) {
                // Extra headers cannot replace the built-in ones, and the LinkedHashMap keeps the
                // built-ins first in insertion order.
                if (!headers.containsKey(key)) {
                    headers.put(key, (String) ((Map)owner).get(key));
                }
            }
        }
        String request = "GET " + query + " HTTP/1.1\r\n";
        for (String key : (Set<String>) headers.keySet()) {
            request += key + ": " + (String) headers.get(key) + "\r\n";
        }
        request = TextJoin.join(request, "\r\n");
        // The request bytes use the platform default charset.
        Charset defaultCharset = Charset.defaultCharset();
        byte[] optBytes = request.getBytes(defaultCharset);
        byte[] newPrimary = new byte[optBytes.length];
        System.arraycopy(optBytes, 0, newPrimary, 0, optBytes.length);
        return newPrimary;
    }
    
    // True when the entry lies between the start and end bounds of the index.
    public final boolean isInRange(NamedEntry entry) {
        // Both bounds are inclusive: an entry equal to the start or end bound passes because
        // compare returns 0.
        Comparator index = ((Index) this.secondary);
        return index.compare((NamedEntry) this.tertiary, entry) <= 0 &&
        index.compare(entry, (NamedEntry) this.owner) <= 0;
    }
    
    public final Bundle loadBundle() {
        PrefsStore prefsStore = (PrefsStore) this.owner;
        // tertiary caches the loaded bundle, so preferences are read only on the first call.
        if ((Bundle) this.tertiary == null) {
            String stored = prefsStore.getPreferences().getString((String) this.primary, null);
            if (stored != null) {
                try {
                    Bundle bundle = new Bundle();
                    // A string that is not a JSON array lands in the outer catch, and the fallback
                    // bundle is used instead.
                    JSONArray entries = new JSONArray(stored);
                    // Each entry holds the name ("n"), a type tag ("t") and the value ("v").
                    for (int i = 0; i < entries.length(); i++) {
                        // Each entry has its own catch, so one bad entry is dropped while the rest
                        // still load.
                        try {
                            JSONObject entry = entries.getJSONObject(i);
                            String key = entry.getString("n");
                            String type = entry.getString("t");
                            switch (type) {
                                case "s":
                                    bundle.putString(key, entry.getString("v"));
                                    break;
                                case "d":
                                    bundle.putDouble(key, Double.parseDouble(entry.getString("v")));
                                    break;
                                case "l":
                                    bundle.putLong(key, Long.parseLong(entry.getString("v")));
                                    break;
                                case "ia":
                                    // Array entries load only when zzpn.zza() and the array flag
                                    // both hold; otherwise they are dropped without a warning.
                                    if (zzpn.zza() && ((MeasurementRuntime) prefsStore.runtime).config.isEnabled((String)null, FeatureFlags.ARRAY_BUNDLE_VALUES)) {
                                        JSONArray jSONArray2 = new JSONArray(entry.getString("v"));
                                        int n = jSONArray2.length();
                                        int[] ints = new int[n];
                                        for (int i2 = 0; i2 < n; i2++) {
                                            // optInt gives 0 for an element that is not a number,
                                            // so "[1, x]" loads as {1, 0}.
                                            ints[i2] = jSONArray2.optInt(i2);
                                        }
                                        bundle.putIntArray(key, ints);
                                    }
                                    break;
                                case "la":
                                    if (zzpn.zza() && ((MeasurementRuntime) prefsStore.runtime).config.isEnabled((String)null, FeatureFlags.ARRAY_BUNDLE_VALUES)) {
                                        JSONArray jSONArray3 = new JSONArray(entry.getString("v"));
                                        int n = jSONArray3.length();
                                        long[] jArr = new long[n];
                                        for (int i4 = 0; i4 < n; i4++) {
                                            jArr[i4] = jSONArray3.optLong(i4);
                                        }
                                        bundle.putLongArray(key, jArr);
                                    }
                                    break;
                                default:
                                    prefsStore.zzj().warn.logWith("Unrecognized persisted bundle type. Type", type);
                                    break;
                            }
                        } catch (JSONException | NumberFormatException numberFormatException) {
                            prefsStore.zzj().warn.log("Error reading value from SharedPreferences. Value dropped");
                        }
                    }
                    this.tertiary = bundle;
                }
                catch (JSONException e) {
                    prefsStore.zzj().warn.log("Error loading bundle from SharedPreferences. Values will be lost");
                }
            }
            if ((Bundle) this.tertiary == null) {
                // The fallback also becomes the cache, so later calls skip preferences even when
                // nothing was stored.
                this.tertiary = (Bundle) this.secondary;
            }
        }
        // With bundle copying on, the caller gets a copy and changing it leaves the cache
        // untouched; otherwise the cached bundle itself is returned.
        if (((MeasurementRuntime) prefsStore.runtime).config.isEnabled((String)null, FeatureFlags.COPY_BUNDLES)) {
            Preconditions.checkNotNull((Bundle) tertiary);
            return new Bundle((Bundle) tertiary);
        }
        Preconditions.checkNotNull((Bundle) tertiary);
        return (Bundle) tertiary;
    }

    public void saveBundle(Bundle bundle) {
        Bundle bundle2;
        PrefsStore prefsStore = (PrefsStore) this.owner;
        // A null bundle is treated as empty, and an empty bundle removes the key from preferences.
        if (bundle == null) {
            bundle2 = new Bundle();
        } else if (((MeasurementRuntime) prefsStore.runtime).config.isEnabled((String)null, FeatureFlags.COPY_BUNDLES)) {
            bundle2 = new Bundle(bundle);
        } else {
            bundle2 = bundle;
        }
        SharedPreferences.Editor edit = prefsStore.getPreferences().edit();
        if (bundle2.size() == 0) {
            edit.remove((String) this.primary);
        } else {
            JSONArray aux = new JSONArray();
            for (String string : bundle2.keySet()) {
                Object value = bundle2.get(string);
                if (value != null) {
                    try {
                        JSONObject jSONObject2 = new JSONObject();
                        jSONObject2.put("n", string);
                        String string_aux2;
                        // Without array support only String, Long and Double are written; arrays
                        // and other types log a warning and are left out.
                        if (!zzpn.zza() || !((MeasurementRuntime) prefsStore.runtime).config.isEnabled((String)null, FeatureFlags.ARRAY_BUNDLE_VALUES)) {
                            // "v" is set before the type check, but the object joins the array
                            // only for a known type.
                            jSONObject2.put("v", String.valueOf(value));
                            if (value instanceof String) {
                                jSONObject2.put("t", "s");
                                aux.put(jSONObject2);
                            } else if (value instanceof Long) {
                                jSONObject2.put("t", "l");
                                aux.put(jSONObject2);
                            } else if (value instanceof Double) {
                                jSONObject2.put("t", "d");
                                aux.put(jSONObject2);
                            } else {
                                prefsStore.zzj().warn.logWith("Cannot serialize bundle value to SharedPreferences. Type", value.getClass());
                            }
                        } else if (value instanceof String) {
                            jSONObject2.put("v", String.valueOf(value));
                            jSONObject2.put("t", "s");
                            aux.put(jSONObject2);
                        } else if (value instanceof Long) {
                            jSONObject2.put("v", String.valueOf(value));
                            jSONObject2.put("t", "l");
                            aux.put(jSONObject2);
                        } else {
                            String aux4;
                            if (value instanceof int[]) {
                                // Arrays.toString gives "[1, 2, 3]", which is valid JSON, so
                                // loadBundle can read it back with JSONArray.
                                aux4 = Arrays.toString((int[]) value);
                                jSONObject2.put("v", aux4);
                                string_aux2 = "ia";
                                jSONObject2.put("t", string_aux2);
                                aux.put(jSONObject2);
                            } else if (value instanceof long[]) {
                                aux4 = Arrays.toString((long[]) value);
                                jSONObject2.put("v", aux4);
                                string_aux2 = "la";
                                jSONObject2.put("t", string_aux2);
                                aux.put(jSONObject2);
                            } else if (value instanceof Double) {
                                jSONObject2.put("v", String.valueOf(value));
                                jSONObject2.put("t", "d");
                                aux.put(jSONObject2);
                            } else {
                                prefsStore.zzj().warn.logWith("Cannot serialize bundle value to SharedPreferences. Type", value.getClass());
                            }
                        }
                    } catch (JSONException e) {
                        // A value that cannot be serialized is logged and skipped, and the other
                        // keys are still saved.
                        prefsStore.zzj().warn.logWith("Cannot serialize bundle value to SharedPreferences", e);
                    }
                }
            }
            // All entries are stored as one JSON array string under the key held in primary.
            edit.putString((String) this.primary, aux.toString());
        }
        // apply writes in the background and does not report failure.
        edit.apply();
        // The saved bundle becomes the cache, so loadBundle returns it without reading preferences
        // again.
        this.tertiary = bundle2;
    }
    
    public final ArrayList snapshotItems() {
        synchronized (this.owner) {
            // The copy is taken under the lock; parts from primary come first, but a PriorityQueue
            // iterates in no particular order, so neither part of the list is sorted.
            ArrayList results = new ArrayList((PriorityQueue) this.primary);
            results.addAll((PriorityQueue) this.secondary);
            return results;
        }
    }
}
