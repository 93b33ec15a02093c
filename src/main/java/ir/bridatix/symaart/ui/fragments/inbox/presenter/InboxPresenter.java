/*
 * Drives the inbox screen. loadMessages and loadResult first check connectivity, then either pass
 * the request to InboxRequester with this presenter as the callback, or tell the view to stop
 * loading. Responses return through onSuccess, which picks a handler by the holder's code. onError
 * shows the error text on the view. handleMessages turns the GcmMessages array into notifications
 * and chooses between the list and the empty state.
 */
package ir.bridatix.symaart.ui.fragments.inbox.presenter;

import android.content.Context;

import com.google.gson.reflect.TypeToken;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;

import ir.bridatix.symaart.base.Holder;
import ir.bridatix.symaart.callbacks.ResponseHandler;
import ir.bridatix.symaart.model.Notification;
import ir.bridatix.symaart.ui.fragments.inbox.request.InboxRequester;
import ir.bridatix.symaart.ui.fragments.inbox.view.InboxView;
import ir.bridatix.symaart.utils.NetworkChecker;

import java.util.ArrayList;
import java.util.List;

public class InboxPresenter implements ResponseHandler {
    private InboxRequester requester;
    private Context context;
    private InboxView view;

    public InboxPresenter(Context context, InboxView view) {
        this.context = context;
        this.view = view;
        requester = new InboxRequester();
    }

    public void loadMessages() {
        if (new NetworkChecker(context).isConnected()) {
            requester.fetchMessages(this);
        } else {
            view.setLoading(false);
        }
    }


    /**
     * Lenient Gson accepts loosely formed JSON. The response must carry a GcmMessages array: when
     * the key is absent, res.get returns null and getAsJsonArray throws. An empty array leads to
     * showEmpty.
     */
    public void handleMessages(JsonObject res) {
        Gson gson = new GsonBuilder()
                .setLenient()
                .create();

        // The TypeToken reads the array as a list of Notification, and Gson builds an ArrayList
        // for a List target, so the raw ArrayList holds Notification items.
        ArrayList result = gson.fromJson(res.get("GcmMessages").getAsJsonArray(), new TypeToken<List<Notification>>() {
        }.getType());
        if (result.size() > 0) {
            view.showMessages(result);
        } else {
            view.showEmpty();
        }
    }

    @Override
    public void onSuccess(Holder holder, JsonObject response) {
        // codes match the requests sent by InboxRequester
        switch (holder.getCode()) {
            case 1:
                handleMessages(response);
                break;
            // Case 2 is the last case, so it needs no break. Any other code falls through the
            // switch and is ignored.
            case 2:
                handleResult(response);
        }
    }

    @Override
    public void onError(Holder holder, String errorMessage) {
        view.showMessage(errorMessage);
    }

    public void loadResult() {
        if (new NetworkChecker(context).isConnected()) {
            requester.fetchResult(this);
        } else {
            view.setLoading(false);
        }
    }

    public void handleResult(JsonObject res) {
        // Shows the server's "Result" text as a success, whether or not the request succeeded in
        // business terms.
        view.showSuccess(res.get("Result").getAsString());
    }
}
