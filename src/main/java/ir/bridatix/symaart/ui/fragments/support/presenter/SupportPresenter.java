/*
 * Presenter for the support form: sendReport checks connectivity and passes the prepared JSON text
 * to SupportRequest with itself as the handler. The relayed reply for code 1 is read for its
 * "Result" value. The view then gets a success message, a server-error message, the error text, or
 * the offline state.
 */
package ir.bridatix.symaart.ui.fragments.support.presenter;

import android.content.Context;

import com.google.gson.JsonObject;

import ir.bridatix.symaart.R;
import ir.bridatix.symaart.base.Holder;
import ir.bridatix.symaart.callbacks.ResponseHandler;
import ir.bridatix.symaart.ui.fragments.support.request.SupportRequest;
import ir.bridatix.symaart.ui.fragments.support.view.SupportView;
import ir.bridatix.symaart.utils.NetworkChecker;

public class SupportPresenter implements ResponseHandler {
    private Context context;
    private SupportView view;
    private SupportRequest requester;

    public SupportPresenter(Context context, SupportView view) {
        this.context = context;
        this.view = view;
        requester = new SupportRequest();
    }

    /**
     * Messages come from string resources through the context, so it must still be usable when the
     * reply arrives.
     */
    public void parseResult(JsonObject result) {
        // A "Result" of 1 means the report was accepted.
        if (result.get("Result").getAsInt() == 1)
            view.showSuccess(context.getString(R.string.successReport));
        else view.showMessage(context.getString(R.string.serverError));
    }

    @Override
    public void onSuccess(Holder holder, JsonObject result) {
        // Only code 1, the tag SupportRequest attaches, is handled.
        switch (holder.getCode()) {
            case 1:
                parseResult(result);
                break;
        }
    }

    @Override
    public void onError(Holder holder, String message) {
        view.showMessage(message);
    }

    public void sendReport(String bodyRequest) {
        if (new NetworkChecker(context).isConnected())
            requester.sendSupport(bodyRequest, this);
        else view.setLoading(false);
    }
}
