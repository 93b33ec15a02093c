/*
 * Callbacks that SplashPresenter uses to show update dialogs and open the main or login screen.
 */
package ir.bridatix.symaart.ui.activities.Splash.View;

import ir.bridatix.symaart.base.ViewStateListener;

/**
 * SplashView
 */

public interface SplashView extends ViewStateListener {

    void showUpdateDialog(String url);

    void showOptionalUpdateDialog(String url);

    void openMain();

    void openLogin();
}
