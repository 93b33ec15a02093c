/*
 * Declares the view contract LoginTelegramPresenter calls: the shared view-state callbacks plus
 * navigateToVerify.
 */
package ir.bridatix.symaart.ui.activities.LoginTelegram;

import ir.bridatix.symaart.base.ViewStateListener;

public interface LoginTelegramContract {
    interface LoginTelegramView extends ViewStateListener {
        void navigateToVerify();
    }
}
