/*
 * Builds a title-less dialog whose whole content is one centered TextView holding the message
 * NoConnectionDialog also uses. Builder creates the dialog up front, forwards each setting
 * straight to it, and shows it when show is called.
 */
package ir.elririo;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.Window;
import android.widget.TextView;

/**
 * Borderless dialog showing the no-connection message on a background chosen through Builder.
 */
public class CustomDialog extends Dialog {

    private final TextView content;

    private CustomDialog(Context context) {
        super(context);
        // The window feature is requested before setContentView, as the framework requires.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        content = new TextView(context);
        content.setText(NoConnectionDialog.MESSAGE);
        content.setGravity(Gravity.CENTER);
        // The padding is 48 raw pixels on every side, not scaled by screen density.
        content.setPadding(48, 48, 48, 48);
        setContentView(content);
    }

    public static class Builder {
        private final CustomDialog dialog;

        public Builder(Context context) {
            dialog = new CustomDialog(context);
        }

        public Builder setCancelable(boolean cancelable) {
            dialog.setCancelable(cancelable);
            return this;
        }

        public Builder setBackgroundResource(int resId) {
            // The background goes on the TextView, which fills the dialog's content area, not on
            // the window.
            dialog.content.setBackgroundResource(resId);
            return this;
        }

        public CustomDialog show() {
            dialog.show();
            return dialog;
        }
    }
}
