/*
 * Mutable bag of style values for skeleton placeholders: layout and placeholder resources, grid
 * counts, item size and spacing, shimmer settings, start and end coordinates, radii, alpha and
 * three flags. Every field has a plain getter and setter that store and return the value
 * unchanged, with no validation or derived values, so any range checks fall to the code that reads
 * it. Two shared color constants sit beside the per-instance fields.
 */
package io.brivenia.skeleton.style;

import android.graphics.Color;

public class SkeletonStyle {

    /**
     * Parsed once when the class loads; a six-digit hex string gives a fully opaque ARGB int.
     * Being public static final, both are shared by all instances and are not part of a style's
     * state.
     */
    public static final int lightColor = Color.parseColor("#EEEEEE");
    public static final int darkColor = Color.parseColor("#DEDEDE");

    /**
     * No numeric field has an initializer, so each starts at 0 or 0f, and a style that is never
     * configured reports zero counts, sizes and spacing.
     */
    private int layoutRes;
    private int placeholderRes;
    private int rowCount;
    private int columnCount;
    private int itemWidth;
    private int itemHeight;
    private int itemCount;
    private int spanCount;
    /**
     * Spacing, size and shimmer values are floats while itemMargin and itemRadius are ints, so
     * callers mixing them must convert; radius and itemRadius are separate fields, each with its
     * own setter.
     */
    private float padding;
    private float paddingStart;
    private float paddingEnd;
    private float dividerHeight;
    private float ratio;
    private float blur;
    private float fadeDistance;
    private float shimmerAngle;
    private float shimmerSpeed;
    private float shimmerDelay;
    private float startX;
    private float startY;
    private float endX;
    private float endY;
    private int itemMargin;
    private int itemRadius;
    private float radius;
    private float alpha;

    /**
     * Unlike the numeric fields, these three flags start true, so a new style is animated, loading
     * and clipped until a setter turns them off.
     */
    private boolean animated = true;
    private boolean loading = true;
    private boolean clipToBounds = true;

    /**
     * Getters only return the stored field; none computes a value from the others.
     */
    public int getLayoutRes() {
        return layoutRes;
    }

    public int getPlaceholderRes() {
        return placeholderRes;
    }

    public int getColumnCount() {
        return columnCount;
    }

    public int getItemWidth() {
        return itemWidth;
    }

    public int getItemHeight() {
        return itemHeight;
    }

    public int getItemCount() {
        return itemCount;
    }

    public int getSpanCount() {
        return spanCount;
    }

    public float getPadding() {
        return padding;
    }

    public float getPaddingStart() {
        return paddingStart;
    }

    public float getPaddingEnd() {
        return paddingEnd;
    }

    public float getDividerHeight() {
        return dividerHeight;
    }

    public int getRowCount() {
        return rowCount;
    }

    public float getRatio() {
        return ratio;
    }

    public float getBlur() {
        return blur;
    }

    public float getFadeDistance() {
        return fadeDistance;
    }

    public float getShimmerAngle() {
        return shimmerAngle;
    }

    public float getShimmerSpeed() {
        return shimmerSpeed;
    }

    public float getShimmerDelay() {
        return shimmerDelay;
    }

    public float getStartX() {
        return startX;
    }

    public float getStartY() {
        return startY;
    }

    public float getEndX() {
        return endX;
    }

    public float getEndY() {
        return endY;
    }

    public int getItemMargin() {
        return itemMargin;
    }

    public int getItemRadius() {
        return itemRadius;
    }

    public float getRadius() {
        return radius;
    }

    public float getAlpha() {
        return alpha;
    }

    public boolean isAnimated() {
        return animated;
    }

    public boolean isLoading() {
        return loading;
    }

    public boolean isClipToBounds() {
        return clipToBounds;
    }

    /**
     * Setters return void, unlike SkeletonConfig.setEnabled, so calls on a style cannot be
     * chained.
     */
    public void setLayoutRes(int layoutRes) {
        this.layoutRes = layoutRes;
    }

    public void setPlaceholderRes(int placeholderRes) {
        this.placeholderRes = placeholderRes;
    }

    public void setRowCount(int rowCount) {
        this.rowCount = rowCount;
    }

    public void setColumnCount(int columnCount) {
        this.columnCount = columnCount;
    }

    public void setItemWidth(int itemWidth) {
        this.itemWidth = itemWidth;
    }

    public void setItemHeight(int itemHeight) {
        this.itemHeight = itemHeight;
    }

    public void setItemCount(int itemCount) {
        this.itemCount = itemCount;
    }

    public void setSpanCount(int spanCount) {
        this.spanCount = spanCount;
    }

    public void setPadding(float padding) {
        this.padding = padding;
    }

    public void setPaddingStart(float paddingStart) {
        this.paddingStart = paddingStart;
    }

    public void setPaddingEnd(float paddingEnd) {
        this.paddingEnd = paddingEnd;
    }

    public void setDividerHeight(float dividerHeight) {
        this.dividerHeight = dividerHeight;
    }

    /**
     * Stored as given; nothing here rejects zero or negative values.
     */
    public void setRatio(float ratio) {
        this.ratio = ratio;
    }

    public void setBlur(float blur) {
        this.blur = blur;
    }

    public void setFadeDistance(float fadeDistance) {
        this.fadeDistance = fadeDistance;
    }

    public void setShimmerAngle(float shimmerAngle) {
        this.shimmerAngle = shimmerAngle;
    }

    public void setShimmerSpeed(float shimmerSpeed) {
        this.shimmerSpeed = shimmerSpeed;
    }

    public void setShimmerDelay(float shimmerDelay) {
        this.shimmerDelay = shimmerDelay;
    }

    public void setStartX(float startX) {
        this.startX = startX;
    }

    public void setStartY(float startY) {
        this.startY = startY;
    }

    public void setEndX(float endX) {
        this.endX = endX;
    }

    public void setEndY(float endY) {
        this.endY = endY;
    }

    public void setItemMargin(int itemMargin) {
        this.itemMargin = itemMargin;
    }

    public void setItemRadius(int itemRadius) {
        this.itemRadius = itemRadius;
    }

    public void setRadius(float radius) {
        this.radius = radius;
    }

    public void setAlpha(float alpha) {
        this.alpha = alpha;
    }

    public void setAnimated(boolean animated) {
        this.animated = animated;
    }

    public void setLoading(boolean loading) {
        this.loading = loading;
    }

    public void setClipToBounds(boolean clipToBounds) {
        this.clipToBounds = clipToBounds;
    }

}
