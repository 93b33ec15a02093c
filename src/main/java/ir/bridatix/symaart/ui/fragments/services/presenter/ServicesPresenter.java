/*
 * Presenter for the services screen: loadServices checks connectivity, then hands a category
 * request to ServicesRequest with itself as the ResponseHandler, and the request relays the reply
 * back to onSuccess or onError. A successful reply tagged with code 1 has its "Services" array
 * turned into ServiceItem objects and given to the view. Errors reach the view as a message, and a
 * missing connection reaches it through setLoading.
 */
package ir.bridatix.symaart.ui.fragments.services.presenter;

import android.content.Context;

import com.google.gson.reflect.TypeToken;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;

import ir.bridatix.symaart.base.Holder;
import ir.bridatix.symaart.callbacks.ResponseHandler;
import ir.bridatix.symaart.model.ServiceItem;
import ir.bridatix.symaart.ui.fragments.services.request.ServicesRequest;
import ir.bridatix.symaart.ui.fragments.services.request.body.CategoryRequest;
import ir.bridatix.symaart.ui.fragments.services.view.ServicesView;
import ir.bridatix.symaart.utils.NetworkChecker;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class ServicesPresenter implements ResponseHandler {

    private Context context;
    private ServicesView view;
    private ServicesRequest requester;

    public ServicesPresenter(Context context, ServicesView view) {
        this.context = context;
        this.view = view;
        requester = new ServicesRequest();
    }

    public void parseServices(JsonObject result) {
        Gson gson = new GsonBuilder().setLenient().create();
        // The anonymous TypeToken subclass keeps the generic element type, so Gson builds
        // ServiceItem objects for each array entry.
        Type type = new TypeToken<List<ServiceItem>>() {
        }.getType();
        // A reply with no "Services" member fails here with an exception, and the view is never
        // updated.
        ArrayList<ServiceItem> serviceItems = gson.fromJson(result.get("Services").getAsJsonArray(), type);
        view.showServices(serviceItems);
    }

    @Override
    public void onSuccess(Holder holder, JsonObject result) {
        // Code 1 is the tag ServicesRequest attaches to its call; any other code is ignored.
        switch (holder.getCode()) {
            case 1:
                parseServices(result);
                break;
        }
    }

    @Override
    public void onError(Holder holder, String message) {
        view.showMessage(message);
    }

    public void loadServices(String categoryType) {
        // Offline, no request is sent, and the view's setLoading shows its no-connection state
        // instead.
        if (new NetworkChecker(context).isConnected())
            requester.requestServices(new CategoryRequest(categoryType), this);
        else view.setLoading(false);
    }
}
