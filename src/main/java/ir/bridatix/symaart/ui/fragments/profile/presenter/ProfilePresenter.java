/*
 * Checks the server for a newer app build and passes the outcome to a ProfileView. checkForUpdate
 * records whether to prompt, then submits an AppConfig request through a MenuRequester with this
 * object as the callback. onSuccess sends code-1 responses to handleResponse, which either shows
 * an update dialog or starts a download straight away.
 */
package ir.bridatix.symaart.ui.fragments.profile.presenter;

import android.content.Context;

import com.google.gson.JsonObject;

import ir.bridatix.symaart.base.Holder;
import ir.bridatix.symaart.callbacks.ResponseHandler;
import ir.bridatix.symaart.model.AppConfig;
import ir.bridatix.symaart.model.AppUpdate;
import ir.bridatix.symaart.ui.fragments.menu.request.MenuRequester;
import ir.bridatix.symaart.ui.fragments.profile.view.ProfileView;
import ir.bridatix.symaart.utils.JsonUtils;
import ir.bridatix.symaart.utils.NetworkChecker;

public class ProfilePresenter implements ResponseHandler {

    private Context context;
    private MenuRequester model;
    private ProfileView view;
    /**
     * Set by checkForUpdate before each request and read later in handleResponse: true means ask
     * the user first, false means download at once.
     */
    private boolean promptFirst;

    public ProfilePresenter(Context context, ProfileView view) {
        this.context = context;
        this.view = view;
        this.model = new MenuRequester();
    }

    public void handleResponse(JsonObject response) {
        AppUpdate appUpdate = JsonUtils.fromJson(response, AppUpdate.class);

        if (promptFirst) {
            // Only a version above 34 prompts: 35 shows a dialog, while 34 calls nothing on the
            // view.
            if (appUpdate.getVersion() > 34) {
                if (appUpdate.isForced()) {
                    view.showUpdateDialog(appUpdate.getFileAddress());
                } else {
                    view.showUpdateDialogWithLater(appUpdate.getFileAddress());
                }

            }

        } else {
            // Without prompting, the download starts whatever the version number is.
            view.fetchData(appUpdate.getFileAddress());
        }
    }

    public void checkForUpdate(boolean promptFirst) {
        if (new NetworkChecker(context).isConnected()) {
            this.promptFirst = promptFirst;
            model.submitRequest(new AppConfig(), this);
        } else {
            // With no network, no request is sent and the view is told to stop loading.
            view.setLoading(false);
        }
    }

    @Override
    public void onSuccess(Holder holder, JsonObject response) {
        // Only holder code 1 is acted on; other codes fall through silently.
        switch (holder.getCode()) {
            case 1:
                handleResponse(response);
                break;
        }
    }

    @Override
    public void onError(Holder holder, String message) {
        view.showMessage(message);
    }
}
