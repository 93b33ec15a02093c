/*
 * Fetches app information through InfoPresenter and hands the parsed AppInfo to a
 * HomeDataListener. load checks connectivity first. When offline it only calls setLoading(false)
 * and sends no request; when online it registers itself as the response handler. Responses tagged
 * with code 1 are parsed leniently with Gson, and errors go to showMessage as text.
 */
package ir.bridatix.symaart.ui.fragments.info.loader;

import android.content.Context;

import com.google.gson.JsonObject;
import com.google.gson.GsonBuilder;

import ir.bridatix.symaart.base.Holder;
import ir.bridatix.symaart.callbacks.ResponseHandler;
import ir.bridatix.symaart.ui.fragments.info.InfoPresenter;
import ir.bridatix.symaart.ui.fragments.info.data.AppInfo;
import ir.bridatix.symaart.ui.fragments.home.HomeDataListener;
import ir.bridatix.symaart.utils.NetworkChecker;

public class InfoLoader implements ResponseHandler {

    private Context context;
    private HomeDataListener view;
    private InfoPresenter infoPresenter;

    public InfoLoader(Context context, HomeDataListener view) {
        this.context = context;
        this.view = view;
        infoPresenter = new InfoPresenter();
    }

    public void load() {
        if (new NetworkChecker(context).isConnected())
            infoPresenter.loadInfo(this);
        else
            view.setLoading(false);
    }


    public void parseResponse(JsonObject response) {
        // The JsonObject is turned back into text and read with a lenient parser, which accepts
        // slightly malformed JSON.
        AppInfo appInfo = new GsonBuilder().setLenient().create().fromJson(response.toString(), AppInfo.class);
        view.onHomeData(appInfo);
    }

    @Override
    public void onSuccess(Holder holder, JsonObject result) {
        // Only code 1, the tag InfoPresenter gives its request, is parsed; responses with any
        // other code are dropped silently.
        switch (holder.getCode()) {
            case 1:
                parseResponse(result);
                break;
        }
    }

    @Override
    public void onError(Holder holder, String msg) {
        view.showMessage(msg);
    }
}
