// Stand-in for android.support.v7.widget.CardView (cardview-v7).
package android.support.v7.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * No rounded background, corner radius or shadow here, unlike the library's CardView.
 */
public class CardView extends android.widget.FrameLayout {

    public CardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
