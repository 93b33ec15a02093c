// Stand-in for android.support.v4.widget.Space (support-v4).
package android.support.v4.widget;

import android.content.Context;
import android.util.AttributeSet;

public class Space extends android.view.View {

    public Space(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
