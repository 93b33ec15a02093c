/*
 * Turns a search string into two server requests and hands the parsed results to SearchView.
 * search checks the text and connectivity, then starts SearchTask, which sends the service request
 * and then the video request through SearchRequester. Both replies come back through onSuccess or
 * onError on this presenter. The Holder code picks the parser, and each parser reads a JSON array
 * and passes a count and a list to the view.
 */
package ir.bridatix.symaart.ui.fragments.search.presenter;

import android.content.Context;
import android.os.AsyncTask;

import com.google.gson.reflect.TypeToken;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;

import ir.bridatix.symaart.R;
import ir.bridatix.symaart.base.Holder;
import ir.bridatix.symaart.callbacks.ResponseHandler;
import ir.bridatix.symaart.model.ServiceItem;
import ir.bridatix.symaart.model.VideoSummary;
import ir.bridatix.symaart.ui.fragments.search.request.SearchRequester;
import ir.bridatix.symaart.ui.fragments.search.request.model.SearchKeyword;
import ir.bridatix.symaart.ui.fragments.search.view.SearchView;
import ir.bridatix.symaart.utils.NetworkChecker;

import java.util.ArrayList;
import java.util.List;

public class SearchPresenter implements ResponseHandler {

    private Context context;
    private SearchView view;
    private SearchRequester requester;

    public SearchPresenter(Context context, SearchView view) {
        this.context = context;
        this.view = view;
        requester = new SearchRequester();
    }

    /**
     * Reads the "Services" array. An empty array shows count 0 with an empty list and skips Gson.
     * Otherwise lenient Gson parses the array into ServiceItem objects, and the count comes from
     * the reply's separate "count" field, not from the list size.
     */
    public void loadServices(JsonObject result) {
        if (result.get("Services").getAsJsonArray().size() == 0) {
            view.showServices(0, new ArrayList<>());
        } else {
            ArrayList<ServiceItem> services = new GsonBuilder().setLenient().create().fromJson(
                    result.get("Services").getAsJsonArray(), new TypeToken<List<ServiceItem>>() {
                    }.getType());
            view.showServices(result.get("count").getAsInt(), services);
        }
    }

    @Override
    public void onSuccess(Holder holder, JsonObject result) {
        // The codes match the Holder values set in SearchRequester: 1 for services and 2 for
        // videos. Any other code is ignored.
        switch (holder.getCode()) {
            case 1:
                loadServices(result);
                break;

            case 2:
                loadVideos(result);
                break;
        }
    }

    // Services are requested in the background, videos once that step returns
    private class SearchTask extends AsyncTask<String, Void, String> {
        @Override
        protected String doInBackground(String... searchValue) {
            // Returning the keyword hands it to onPostExecute, so the video request uses the same
            // text.
            requester.requestServices(new SearchKeyword(searchValue[0]), SearchPresenter.this);
            return searchValue[0];
        }

        @Override
        protected void onPostExecute(String result) {
            requester.requestVideos(new SearchKeyword(result), SearchPresenter.this);
            super.onPostExecute(result);
        }
    }

    @Override
    public void onError(Holder holder, String error) {
        view.showMessage(error);
    }

    public void search(String searchValue) {
        // A query shorter than three characters, such as "ab", never reaches the network and only
        // shows the searchError string. With no connection, setLoading(false) is called instead.
        if (searchValue.length() >= 3) {
            if (new NetworkChecker(context).isConnected())
                new SearchTask().execute(searchValue);
            else
                view.setLoading(false);
        } else {
            view.showMessage(context.getString(R.string.searchError));
        }
    }

    /**
     * Mirrors loadServices for the "Videos" array, except that the count passed on is the parsed
     * list's size.
     */
    public void loadVideos(JsonObject result) {
        if (result.get("Videos").getAsJsonArray().size() == 0) {
            view.showVideos(0, new ArrayList<>());
        } else {
            ArrayList<VideoSummary> videos = new GsonBuilder().setLenient().create().fromJson(
                    result.get("Videos").getAsJsonArray(), new TypeToken<List<VideoSummary>>() {
                    }.getType());
            view.showVideos(videos.size(), videos);
        }
    }
}
