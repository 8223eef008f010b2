// Stand-in for the PDF viewer's drag and pinch manager: holds the double-tap setting and its detector.
package gestures;

import android.content.Context;
import android.view.GestureDetector;

public class PinchGestureHandler extends GestureDetector.SimpleOnGestureListener {
    public boolean doubleTapEnabled;
    public GestureDetector gestureDetector;

    public PinchGestureHandler(Context context) {
        this.gestureDetector = new GestureDetector(context, this);
    }
}
