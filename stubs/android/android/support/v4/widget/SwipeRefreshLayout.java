// Stand-in for android.support.v4.widget.SwipeRefreshLayout (support-v4): a pull down past 64dp starts a refresh.
package android.support.v4.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

public class SwipeRefreshLayout extends FrameLayout {
    OnRefreshListener listener;
    boolean refreshing;
    float downY;
    final Paint circle = new Paint(Paint.ANTI_ALIAS_FLAG);
    final Paint arc = new Paint(Paint.ANTI_ALIAS_FLAG);

    public interface OnRefreshListener {
        void onRefresh();
    }

    public SwipeRefreshLayout(Context context) {
        this(context, null);
    }

    public SwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        circle.setColor(0xFFFAFAFA);
        arc.setColor(0xFF000000);
        arc.setStyle(Paint.Style.STROKE);
        arc.setStrokeWidth(3 * getResources().getDisplayMetrics().density);
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        this.listener = listener;
    }

    public void setRefreshing(boolean refreshing) {
        this.refreshing = refreshing;
        invalidate();
    }

    public void setColorSchemeResources(int... colorResIds) {
        // Only the first colour is used; the library cycles through all of them.
        arc.setColor(getResources().getColor(colorResIds[0], getContext().getTheme()));
    }

    public void setProgressBackgroundColorSchemeColor(int color) {
        circle.setColor(color);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        return pulled(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        pulled(event);
        return true;
    }

    /**
     * The refresh starts as soon as a move passes the distance, where the library waits for the
     * finger to lift.
     */
    boolean pulled(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) downY = event.getY();
        else if (event.getActionMasked() == MotionEvent.ACTION_MOVE && !refreshing
                && event.getY() - downY > 64 * getResources().getDisplayMetrics().density
                && !(getChildCount() > 0 && getChildAt(0).canScrollVertically(-1))) {
            setRefreshing(true);
            if (listener != null) listener.onRefresh();
            return true;
        }
        return false;
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (!refreshing) return;
        float r = 20 * getResources().getDisplayMetrics().density, x = getWidth() / 2f, y = 2 * r;
        canvas.drawCircle(x, y, r, circle);
        // The arc stays still; the library spins it.
        canvas.drawArc(x - r / 2, y - r / 2, x + r / 2, y + r / 2, 0, 270, false, arc);
    }
}
