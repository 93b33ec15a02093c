/*
 * Callbacks the search presenter and the list adapters use to put results on screen and to open a
 * chosen service or video by id and content type.
 */
package ir.bridatix.symaart.ui.fragments.search.view;

import ir.bridatix.symaart.base.ViewStateListener;
import ir.bridatix.symaart.model.ServiceItem;
import ir.bridatix.symaart.model.VideoSummary;

import java.util.ArrayList;

public interface SearchView extends ViewStateListener
{
    void showServices (int count ,ArrayList<ServiceItem> services);

    void openService (String serviceId ,short contentTypeId);

    void showVideos (int count ,ArrayList<VideoSummary> videos);

    void openVideo (String videoId ,short contentTypeId);
}
