/*
 * Lets a dialog treat touches that fall outside its content view, shifted by a fixed inset, as
 * outside touches. Set as the touch listener of a view that holds android.R.id.content, onTouch
 * rebuilds the shifted content bounds on each event. Touches inside those bounds go on to normal
 * dispatch, and the rest reach Dialog.onTouchEvent as a copied, rewritten event.
 */
package app.dialog;

import android.app.Dialog;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Build;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

public final class OutsideTouchListener implements View.OnTouchListener {

    public final Dialog dialog;
    /**
     * Only the left and top of the rect are kept; they shift the content bounds in both
     * directions.
     */
    public final int left;
    public final int top;
    public final int touchSlop;

    public OutsideTouchListener(Dialog dialog, Rect rect) {
        this.dialog = dialog;
        this.left = rect.left;
        this.top = rect.top;
        this.touchSlop = ViewConfiguration.get(dialog.getContext()).getScaledWindowTouchSlop();
    }

    // Touches outside the inset content area are passed to the dialog as outside touches
    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        View content = view.findViewById(android.R.id.content);
        // The bounds are rebuilt per event, so layout changes are picked up, and they keep the
        // content's own size, only moved by the inset.
        RectF rectF = new RectF(content.getLeft() + this.left, content.getTop() + this.top,
                content.getWidth() + this.left + content.getLeft(), content.getHeight() + this.top + content.getTop());

        if (rectF.contains(motionEvent.getX(), motionEvent.getY())) {
            return false;
        }

        MotionEvent outsideEvent = MotionEvent.obtain(motionEvent);
        if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
            outsideEvent.setAction(MotionEvent.ACTION_OUTSIDE);
        }

        // Before API 28 every outside event, UP included, becomes a DOWN placed one pixel beyond
        // the slop, above and left of the origin. With a slop of 8 the point is (-9, -9), so it
        // stays outside any bounds test that allows the slop.
        if (Build.VERSION.SDK_INT < 28) {
            outsideEvent.setAction(MotionEvent.ACTION_DOWN);
            outsideEvent.setLocation(-this.touchSlop - 1, -this.touchSlop - 1);
        }

        view.performClick();
        return this.dialog.onTouchEvent(outsideEvent);
    }
}
