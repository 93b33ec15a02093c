/*
 * Screen callbacks used by ProfilePresenter and ProfileMenuAdapter: update dialogs, starting the
 * download, menu selection and request completion.
 */
package ir.bridatix.symaart.ui.fragments.profile.view;

import ir.bridatix.symaart.base.ViewStateListener;

public interface ProfileView extends ViewStateListener {

    void fetchData(String link);

    void onMenuSelected(int numericId);

    void showUpdateDialog(String url);

    void onRequestDone();

    void showUpdateDialogWithLater(String fileAddress);

}
