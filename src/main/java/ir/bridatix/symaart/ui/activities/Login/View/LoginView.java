/*
 * Contract between the login screen, its presenter and CodeDialog: code submission, resend, code
 * dialog display and login success.
 */
package ir.bridatix.symaart.ui.activities.Login.View;

import ir.bridatix.symaart.base.ViewStateListener;

public interface LoginView extends ViewStateListener {

    void submitCode(String code);

    void showCodeDialog();

    void onLoginSuccess();

    void resendCode();
}
