// Stand-in for com.wang.avi.AVLoadingIndicatorView (AVLoadingIndicatorView 2.1.x): three dots in the indicator colour, shown or hidden.
package com.wang.avi;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AnimationUtils;

public class AVLoadingIndicatorView extends View {
    final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public AVLoadingIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.WHITE);
    }

    public void setIndicatorColor(int color) {
        paint.setColor(color);
        invalidate();
    }

    public void hide() {
        setVisibility(GONE);
    }

    public void smoothToShow() {
        startAnimation(AnimationUtils.loadAnimation(getContext(), android.R.anim.fade_in));
        setVisibility(VISIBLE);
    }

    public void smoothToHide() {
        startAnimation(AnimationUtils.loadAnimation(getContext(), android.R.anim.fade_out));
        setVisibility(GONE);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Draws still dots; the library animates its indicator.
        float r = Math.min(getWidth() / 8f, getHeight() / 2f);
        for (int i = -1; i <= 1; i++) canvas.drawCircle(getWidth() / 2f + i * 3 * r, getHeight() / 2f, r, paint);
    }
}
