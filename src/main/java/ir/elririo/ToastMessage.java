/*
 * Shows a transient alert card at the top of an Activity's window, with an icon chosen by type and
 * a message laid out right-to-left when it holds RTL script. Each public instance acts as a
 * handle: show inflates the view into a second, privately constructed instance that owns the
 * window view, while the handle keeps the widgets and receives clicks. The static current field
 * links successive alerts so each new one removes the previous view at once. Views slide in on
 * first layout and slide out before removal; unless type is 3, a 3-second timer dismisses the
 * alert and calls onDismissed.
 */
package ir.elririo;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.os.Handler;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.CardView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.TextView;

import java.util.regex.Pattern;

public class ToastMessage implements View.OnClickListener {

    /**
     * Window-owning instance of the latest alert, shared by every handle; show uses it to remove
     * the previous alert without animation before adding a new one.
     */
    private static ToastMessage current;
    private Context context;
    private View view;
    private CardView rootLayout;
    private AppCompatImageView iconView;
    private TextView messageView;
    /**
     * Set only on handles, pointing at the instance that owns the window view; context and view
     * are filled on that instance, while the three widget fields are filled on the handle.
     */
    private ToastMessage pending;
    // Arabic, Persian and Hebrew characters; messages containing them are laid out right-to-left
    private static final Pattern rtlPattern = Pattern.compile("[\u0600-\u06ff\u0750-\u077f\u0590-\u05ff\ufe70-\ufeff]");

    private ToastMessage() {
    }

    /**
     * Shows the alert at once. For any type but 3 it must run on a thread with a Looper, since new
     * Handler() needs one; if context is not an Activity, the cast inside addToWindow throws, is
     * swallowed, and no alert appears.
     */
    public ToastMessage(Context context, String alertMessage, int alertType) {
        show(context, alertMessage, alertType);
    }

    private WindowManager.LayoutParams createLayoutParams(Context context) {
        Rect displayFrame = new Rect();
        WindowManager.LayoutParams params = null;
        ((Activity) context).getWindow().getDecorView().getWindowVisibleDisplayFrame(displayFrame);
        int top = displayFrame.top;
        // Full width, as tall as its content, and not focusable, so key input stays with the
        // activity beneath.
        params = new WindowManager.LayoutParams(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.TYPE_APPLICATION, WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, PixelFormat.TRANSLUCENT);
        params.gravity = Gravity.TOP;
        params.x = 0;
        params.y = top;
        return params;
    }

    private void show(Context context, String message, int type) {
        if (current != null) {
            current.dismiss(false);
            current = null;
        }
        // A fresh instance owns each view, so a later dismiss on an older instance cannot touch
        // this alert's view.
        this.pending = new ToastMessage();
        this.pending.context = context;
        this.pending.view = LayoutInflater.from(context).inflate(R.layout.view_alert_view, null);
        this.rootLayout = this.pending.view.findViewById(R.id.rootLayout);
        this.iconView = this.pending.view.findViewById(R.id.dialogImgv);
        this.messageView = this.pending.view.findViewById(R.id.dialogMessageTV);
        setContent(message, type);
        // Any single RTL character anywhere flips the whole card, so an English message with one
        // Persian word is laid out right-to-left.
        if (rtlPattern.matcher(message).find()) {
            this.rootLayout.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
        }
        this.pending.addToWindow();
        // type 3 stays on screen until it is clicked
        if (type != 3)
            new Handler().postDelayed(new Runnable() {
                // Runs on the thread that called the constructor, because new Handler() binds to
                // that thread's Looper.
                public void run() {
                    // An alert already replaced by a newer one or closed by a click has no view
                    // left, so neither dismiss nor onDismissed runs for it.
                    if (pending.view != null) {
                        pending.dismiss(true);
                        onDismissed();
                    }
                    // Lets go of the activity once this alert's time is up.
                    if (current == pending) current = null;
                }
            }, 3000);
        // Set after the timer is posted but before it can fire, so the timer's comparison with
        // current sees this alert.
        current = pending;
    }

    /**
     * Hook for subclasses, called only when the timer dismisses an alert that is still showing; it
     * runs as the slide-out starts, not after removal, and never for type 3 or for an alert closed
     * by a click or replaced.
     */
    public void onDismissed() {
    }

    /**
     * Types outside 0 to 3 keep the icon the layout was inflated with; every type makes the whole
     * card close on click.
     */
    private void setContent(String message, int type) {
        this.messageView.setText(message);
        this.rootLayout.setOnClickListener(this);
        switch (type) {
            case 0:
                this.iconView.setImageResource(R.drawable.ic_error_alert_view);
                return;
            case 1:
                this.iconView.setImageResource(R.drawable.ic_warning_alert_view);
                return;
            case 2:
                this.iconView.setImageResource(R.drawable.ic_success_alert_view);
                return;
            case 3:
                this.iconView.setImageResource(R.drawable.ic_refresh_alert_view);
                return;
        }
    }

    /**
     * Does nothing unless the view is attached to a window. The animated path leaves removal and
     * clearing view to HideAnimatorListener, so view stays non-null until the animation ends; the
     * immediate path removes and clears it at once. Any exception is swallowed.
     */
    private void dismiss(boolean animate) {
        try {
            if (this.view != null && this.view.getWindowToken() != null) {
                if (animate) {
                    int height = this.view.getHeight();
                    // For a card 120 px tall, translationY runs from 0 to -120 over 250 ms, moving
                    // it fully above its own top edge.
                    ObjectAnimator animator = ObjectAnimator.ofFloat(this.view, "translationY", 0.0F, (float) (-height));
                    animator.setDuration(250L);
                    animator.addListener(new ToastMessage.HideAnimatorListener());
                    animator.start();
                } else {
                    ((Activity) this.context).getWindowManager().removeViewImmediate(this.view);
                    this.view = null;
                }

            }
        } catch (Exception ignored) {
        }
    }

    private void addToWindow() {
        this.view.setTag(this);
        try {
            ((Activity) this.context).getWindowManager().addView(this.view, this.createLayoutParams(this.context));
            // Height is zero until layout, so the slide-in waits for the first global layout pass.
            this.view.getViewTreeObserver().addOnGlobalLayoutListener(new ToastMessage.SlideInListener());
        } catch (Exception ignored) {
        }

    }

    /**
     * Animates this handle's alert out; setContent wires card clicks here too. If the slide-out
     * has finished when the timer fires, the timer finds view null and skips onDismissed.
     */
    public void close() {
        this.pending.dismiss(true);
    }

    @Override
    public void onClick(View view) {
        this.close();
    }

    private class HideAnimatorListener extends AnimatorListenerAdapter {

        /**
         * Runs on the window-owning instance; if removal throws, view is left set and the method
         * returns early.
         */
        public void onAnimationEnd(Animator animator) {
            if (ToastMessage.this.view != null) {
                try {
                    ((Activity) ToastMessage.this.context).getWindowManager().removeViewImmediate(ToastMessage.this.view);
                } catch (Exception e) {
                    return;
                }
            }
            ToastMessage.this.view = null;
        }
    }

    private class SlideInListener implements ViewTreeObserver.OnGlobalLayoutListener {

        SlideInListener() {
        }

        @Override
        public void onGlobalLayout() {
            int height = ToastMessage.this.view.getHeight();
            // Removed before animating so the slide-in runs once rather than on every later layout
            // pass.
            ToastMessage.this.view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            // Starts the card its full height above its place, for example -120 for a 120 px card,
            // and slides it down to 0 in 250 ms.
            ObjectAnimator animator = ObjectAnimator.ofFloat(ToastMessage.this.view, "translationY", (float) (-height), 0.0F);
            animator.setDuration(250L);
            animator.start();
        }
    }

}
