package views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * A menu icon: a plain ImageView.
 */
public class IconView extends ImageView {
    /**
     * Layout inflation calls this two-argument constructor.
     */
    public IconView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
