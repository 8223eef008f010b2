// Stand-in for the ad banner view of the breath test screen: a plain View.
package widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class CounterView extends View {
    public CounterView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
