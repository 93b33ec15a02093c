/*
 * Hosts the search screen: a text field, a search button, and two tabs holding result lists for
 * services and videos. A search click or the keyboard's search action shows loading and hands the
 * text to SearchPresenter. The presenter calls back into the SearchView methods here to fill each
 * RecyclerView with a ServiceAdapter or RelatedAdapter, set counts and empty-state labels, or show
 * messages. Row clicks come back through openService and openVideo, which start the activity that
 * matches the content type.
 */
package ir.bridatix.symaart.ui.fragments.search.view;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import ir.bridatix.symaart.R;
import ir.bridatix.symaart.base.BaseFragment;
import ir.bridatix.symaart.binding.TabsLayoutBinding;
import ir.bridatix.symaart.model.ServiceItem;
import ir.bridatix.symaart.model.VideoSummary;
import ir.bridatix.symaart.ui.activities.Article.View.ArticleActivity;
import ir.bridatix.symaart.ui.activities.Music.View.MusicActivity;
import ir.bridatix.symaart.ui.activities.Video.View.VideoActivity;
import ir.bridatix.symaart.ui.fragments.search.presenter.SearchPresenter;
import ir.bridatix.symaart.utils.AppUtils;
import ir.elririo.ToastMessage;
import ir.elririo.NoConnectionDialog;

import java.util.ArrayList;

public class SearchFragment extends BaseFragment implements TextView.OnEditorActionListener ,SearchView {

    private TabsLayoutBinding binding;
    private SearchPresenter presenter;

    public SearchFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // onBindViews runs after the binding exists, because onDataLoaded attaches listeners to
        // its views.
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.fragment_search,
                container, false);
        findViews();
        onBindViews();
        return binding.getRoot();
    }

    @Override
    public void showServices(int count ,ArrayList<ServiceItem> items)
    {
        // A new layout manager and adapter are set on every call, so each search replaces the
        // previous list rather than adding to it.
        binding.searchServiceRecyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        binding.searchServiceRecyclerView.setHasFixedSize(true);
        // Each service image is 40% of the screen width tall.
        ServiceAdapter adapter = new ServiceAdapter(context, items, (int)(screenWidth * 0.4),this);
        binding.searchServiceRecyclerView.setAdapter(adapter);
        // The count label shows the list size, while the empty-state label follows the count
        // argument, which for services is the server's "count".
        binding.serviceCountTextView.setText(String.valueOf(items == null? 0 : items.size()));
        if(count == 0)
            binding.noValueServiceTextView.setVisibility(View.VISIBLE);
        else
            binding.noValueServiceTextView.setVisibility(View.GONE);
    }

    @Override
    public void openService(String serviceId, short contentType)
    {
        Intent intent;
        // Types 1, 2 and 3 open the video, music and article screens. Any other type returns
        // without starting anything.
        switch (contentType)
        {
            case 1:
                intent = new Intent(context,VideoActivity.class);
                break;
            case 2:
                intent = new Intent(context,MusicActivity.class);
                break;
            case 3:
                intent = new Intent(context,ArticleActivity.class);
                break;
            default:
                return;
        }
        // A service is opened with an empty video id; openVideo does the reverse and sends an
        // empty service id.
        startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK).putExtra("idVideo","").putExtra("idService",serviceId));
    }

    @Override
    public void setLoading(boolean isLoading)
    {
        // The argument is not read. In the shown code this is reached from the presenter's
        // no-connection branch, and it hides loading and shows the no-connection dialog.
        hideSearchLoading();
        new NoConnectionDialog(context);
    }

    @Override
    public void showMessage(String message)
    {
        hideSearchLoading();
        // The 0 passed here selects the plain message style, and showSuccess passes 2.
        new ToastMessage(context , message , 0);
    }

    @Override
    public void onBindViews() {
        super.onBindViews();
        // The presenter is created before onDataLoaded attaches listeners, so a click never finds
        // it null.
        presenter = new SearchPresenter(getContext(),this);
        configureToolbar(3, null);
        onDataLoaded();
    }

    @Override
    public void onDataLoaded() {
        // Clicks from the search button and both tab layouts all go to onClick below.
        searchButton.setOnClickListener(this);
        binding.serviceLayout.setOnClickListener(this);
        binding.videoLayout.setOnClickListener(this);
        searchEdit.setOnEditorActionListener(this);
    }

    @Override
    public void showVideos(int count , ArrayList<VideoSummary> items)
    {
        binding.searchVideoRecyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        binding.searchVideoRecyclerView.setHasFixedSize(true);
        // For videos, 40% of the screen width is used as the row width, and RelatedAdapter derives
        // the height from it.
        RelatedAdapter adapter = new RelatedAdapter(context, items, (int)(screenWidth * 0.4),this);
        binding.searchVideoRecyclerView.setAdapter(adapter);
        binding.videoCountTextView.setText(String.valueOf((items == null) ? 0 : items.size()));
        // The tab bar is made visible once videos arrive. The services tab is then selected
        // (darker icon, panel shown), which is the same state a serviceLy click gives.
        binding.tabLayout.setVisibility(View.VISIBLE);
        if(count == 0)
            binding.noValueVideoTextView.setVisibility(View.VISIBLE);
        else
            binding.noValueVideoTextView.setVisibility(View.GONE);

        binding.videoImageButton.setColorFilter(ContextCompat.getColor(context, R.color.gray));
        binding.serviceImageButton.setColorFilter(ContextCompat.getColor(context , R.color.darkGray));
        binding.serviceRelativeLayout.setVisibility(View.VISIBLE);
        binding.videoRelativeLayout.setVisibility(View.GONE);
        // On success, loading is hidden here after the second reply, not in showServices.
        hideSearchLoading();
    }

    @Override
    public void showSuccess(String message) {
        hideSearchLoading();
        new ToastMessage(context,message,2);
    }

    @Override
    public void openVideo(String videoId, short contentType) {
        Intent intent;
        switch (contentType)
        {
            case 1:
                intent = new Intent(context,VideoActivity.class);
                break;
            case 2:
                intent = new Intent(context,MusicActivity.class);
                break;
            case 3:
                intent = new Intent(context,ArticleActivity.class);
                break;
            default:
                return;
        }
        startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK).putExtra("idVideo",videoId).putExtra("idService",""));
    }

    @Override
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.clearSearchImgBtn:
                if (searchEdit.getText().toString().length() > 0)
                    searchEdit.setText("");
                break;

            case R.id.searchImgBtn:
                // Empty-state labels from an earlier search are hidden while the new one loads.
                // The presenter may still reject the text.
                showSearchLoading();
                AppUtils.hideKeyboard(getActivity());
                binding.noValueServiceTextView.setVisibility(View.GONE);
                binding.noValueVideoTextView.setVisibility(View.GONE);
                presenter.search(searchEdit.getText().toString());
                break;

            // The serviceLy and videoLy cases swap which panel is visible and which tab icon is
            // tinted dark gray.
            case R.id.serviceLy:

                binding.videoImageButton.setColorFilter(ContextCompat.getColor(context, R.color.gray));
                binding.serviceImageButton.setColorFilter(ContextCompat.getColor(context , R.color.darkGray));
                binding.serviceRelativeLayout.setVisibility(View.VISIBLE);
                binding.videoRelativeLayout.setVisibility(View.GONE);
                break;

            case R.id.videoLy:

                binding.videoImageButton.setColorFilter(ContextCompat.getColor(context, R.color.darkGray));
                binding.serviceImageButton.setColorFilter(ContextCompat.getColor(context , R.color.gray));
                binding.serviceRelativeLayout.setVisibility(View.GONE);
                binding.videoRelativeLayout.setVisibility(View.VISIBLE);
                break;


        }
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

        // Only the search action is handled, by clicking the search button so it takes the same
        // path. Returning false leaves other actions to the system.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            searchButton.performClick();
            return true;
        }
        return false;
    }
}
