package ir.elririo;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

/**
 * Tells the user there is no internet connection. It shows itself when constructed.
 */
public class NoConnectionDialog extends AlertDialog {

    static final String MESSAGE = "اتصال به اینترنت برقرار نیست";

    public NoConnectionDialog(Context context) {
        super(context);
        setMessage(MESSAGE);
        // A null listener means OK just closes the dialog.
        setButton(BUTTON_POSITIVE, context.getString(android.R.string.ok), (DialogInterface.OnClickListener) null);
        // The dialog shows itself on construction, so callers need not keep the reference.
        show();
    }
}
