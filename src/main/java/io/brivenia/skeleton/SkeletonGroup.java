/*
 * Draws grey placeholder blocks over its children. After the normal child drawing, dispatchDraw
 * walks the whole descendant tree and fills the bounds of each SkeletonView. A ValueAnimator runs
 * from 0 to 1 once a second and invalidates the group on every frame. While it runs, each block
 * also gets a dark band placed by the animated fraction. play starts the animator when auto play
 * is set or the view attaches, and finishAnimation or detaching stops it.
 */
package io.brivenia.skeleton;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import io.brivenia.skeleton.style.SkeletonStyle;

/**
 * Paints a grey block over every SkeletonView inside it while the skeleton is shown. With auto play
 * a highlight band sweeps across the blocks until finishAnimation is called.
 */
public class SkeletonGroup extends FrameLayout {

    /**
     * Reused for every block on every frame, so drawing allocates nothing new.
     */
    private final Paint paint = new Paint();
    private final Rect bounds = new Rect();
    private final ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
    /**
     * Starts true, so the blocks appear from the very first draw.
     */
    private boolean showSkeleton = true;
    private boolean autoPlay;

    public SkeletonGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
        animator.setDuration(1000);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        // Each animation frame forces a redraw, and that redraw is what moves the band.
        animator.addUpdateListener(animation -> invalidate());
    }

    public void setShowSkeleton(boolean showSkeleton) {
        this.showSkeleton = showSkeleton;
        invalidate();
    }

    public void setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
        play();
    }

    private void play() {
        // Does nothing while hidden, without auto play, or when the sweep is already running.
        if (autoPlay && showSkeleton && !animator.isStarted()) animator.start();
    }

    public void finishAnimation() {
        animator.cancel();
        invalidate();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        play();
    }

    @Override
    protected void onDetachedFromWindow() {
        animator.cancel();
        super.onDetachedFromWindow();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        // Drawn after super so the blocks cover the children.
        if (showSkeleton) drawBlocks(canvas, this);
    }

    private void drawBlocks(Canvas canvas, ViewGroup group) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof SkeletonView) {
                child.getDrawingRect(bounds);
                // Converts the child's rect into this group's coordinates, which the canvas uses
                // even for children nested several groups deep.
                offsetDescendantRectToMyCoords(child, bounds);
                paint.setColor(SkeletonStyle.lightColor);
                canvas.drawRect(bounds, paint);
                if (animator.isRunning()) {
                    int band = bounds.width() / 4;
                    // The band slides from just left of the block to just right of it. For a width
                    // of 200 the band is 50, and offsets are from bounds.left. At fraction 0 left
                    // is -50, which clips to nothing; at 0.5 it is 75, so 75 to 125 is drawn; at 1
                    // it is 200, which again clips to nothing.
                    int left = bounds.left - band + (int) ((bounds.width() + band) * animator.getAnimatedFraction());
                    paint.setColor(SkeletonStyle.darkColor);
                    canvas.drawRect(Math.max(left, bounds.left), bounds.top, Math.min(left + band, bounds.right), bounds.bottom, paint);
                }
            } else if (child instanceof ViewGroup) {
                drawBlocks(canvas, (ViewGroup) child);
            }
        }
    }
}
