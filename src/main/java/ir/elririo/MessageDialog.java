/*
 * Collects button texts, listeners and a colour, then at show adds a button only for each text
 * that was given, shows the AlertDialog and tints its buttons. Message and cancelable go straight
 * into the wrapped AlertDialog.Builder, while the button settings wait in fields until show, so
 * the order of setter calls does not matter.
 */
package ir.elririo;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

/**
 * Message dialog built through DialogBuilder and shown as a framework AlertDialog. Each button
 * calls its listener with the DialogInterface button constant, then closes the dialog.
 */
public class MessageDialog {

    public interface DialogListener {
        void onClick(int which);
    }

    public interface NegativeListener {
        void onClick(int which);
    }

    public static class DialogBuilder {
        private final AlertDialog.Builder builder;
        private String positiveText, negativeText;
        private DialogListener positiveListener;
        private NegativeListener negativeListener;
        /**
         * Integer so that null means no tint; any int, including 0, is taken as a real colour.
         */
        private Integer buttonColor;

        public DialogBuilder(Context context, int type) {
            builder = new AlertDialog.Builder(context);
        }

        public DialogBuilder setCancelable(boolean cancelable) {
            builder.setCancelable(cancelable);
            return this;
        }

        public DialogBuilder setMessage(String message) {
            builder.setMessage(message);
            return this;
        }

        public DialogBuilder setPositiveText(String text) {
            positiveText = text;
            return this;
        }

        public DialogBuilder setNegativeText(String text) {
            negativeText = text;
            return this;
        }

        public DialogBuilder setButtonColor(int color) {
            buttonColor = color;
            return this;
        }

        public DialogBuilder setPositiveListener(DialogListener listener) {
            positiveListener = listener;
            return this;
        }

        public DialogBuilder setNegativeListener(NegativeListener listener) {
            negativeListener = listener;
            return this;
        }

        public AlertDialog show() {
            if (positiveText != null)
                builder.setPositiveButton(positiveText, (dialog, which) -> {
                    if (positiveListener != null) positiveListener.onClick(which);
                });
            if (negativeText != null)
                builder.setNegativeButton(negativeText, (dialog, which) -> {
                    if (negativeListener != null) negativeListener.onClick(which);
                });
            // builder.show creates and shows the dialog; getButton only finds buttons once it
            // exists, so tinting must come after this.
            AlertDialog dialog = builder.show();
            if (buttonColor != null) {
                dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(buttonColor);
                dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(buttonColor);
            }
            return dialog;
        }
    }
}
