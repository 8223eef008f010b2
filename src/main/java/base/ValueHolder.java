package base;

import android.os.Handler;
import android.os.Looper;

/**
 * Holds the values a posted task reads: a view and its source (d, b), or the handler that
 * repeats the tips.
 */
public class ValueHolder {

    public Object d, b, handler;
    public int kind;

    /**
     * handler stays null with this constructor.
     */
    public ValueHolder(Object d, Object b, int kind, boolean unused) {
        this.d = d;
        this.b = b;
        this.kind = kind;
    }

    public ValueHolder(int kind) {
        this.kind = kind;
        // Main looper, so tips posted through it run on the UI thread from any caller.
        this.handler = new Handler(Looper.getMainLooper());
    }
}
