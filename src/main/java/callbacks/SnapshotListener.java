package callbacks;

import android.os.Handler;
import android.widget.TextView;

import base.ValueHolder;

import data.Snapshot;

import database.DatabaseFailure;
import database.ValueListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * Shows a random tip of the "/Consejos" node, then the next one every ten seconds through the
 * holder's handler, until the handler's callbacks are removed.
 */
public final class SnapshotListener implements ValueListener, Runnable {
    public static final long TIP_INTERVAL_MS = 10000;
    public final ValueHolder holder;
    public final ArrayList list;
    public final TextView textView;
    public final int kind;
    public int index;

    public SnapshotListener(ValueHolder holder, ArrayList list, TextView textView, int kind) {
        this.holder = holder;
        this.list = list;
        this.textView = textView;
        this.kind = kind;
    }

    @Override // ValueListener
    public final void onDataChange(Snapshot snapshot) {
        Object tips = snapshot.indexed.node.getValue();
        // A missing or empty node leaves the text as it is.
        if (!(tips instanceof List) || ((List) tips).isEmpty()) {
            return;
        }
        // Tips are appended, so another data change adds its tips after the earlier ones and posts
        // a further repeating update.
        this.list.addAll((List) tips);
        // The first tip is random, from 0 to size - 1; later ones follow in list order.
        this.index = new Random().nextInt(this.list.size());
        this.textView.setText(String.valueOf(this.list.get(this.index)));
        ((Handler) this.holder.handler).postDelayed(this, TIP_INTERVAL_MS);
    }

    @Override // Runnable
    public final void run() {
        // list is non-empty here, as run is first posted after tips were added; with 5 tips, index
        // 4 wraps to 0.
        this.index = (this.index + 1) % this.list.size();
        this.textView.setText(String.valueOf(this.list.get(this.index)));
        ((Handler) this.holder.handler).postDelayed(this, TIP_INTERVAL_MS);
    }

    @Override // ValueListener
    public final void onCancelled(DatabaseFailure failure) {
    }
}
