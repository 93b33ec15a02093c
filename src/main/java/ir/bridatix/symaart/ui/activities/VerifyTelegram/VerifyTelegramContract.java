/*
 * Declares the view callbacks the verification presenter calls, adding openMainScreen to
 * ViewStateListener.
 */
package ir.bridatix.symaart.ui.activities.VerifyTelegram;

import ir.bridatix.symaart.base.ViewStateListener;

public interface VerifyTelegramContract {

    interface VerifyTelegramView extends ViewStateListener {
        void openMainScreen();
    }

}
