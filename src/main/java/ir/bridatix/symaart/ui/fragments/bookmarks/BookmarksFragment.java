/*
 * Shows the user's bookmarks in a pull-to-refresh list, driven by a BookmarkPresenter that is
 * given this fragment as its listener. Each onResume and swipe builds a new adapter in skeleton
 * mode and asks the presenter to load. showBookmarks then fills the list or shows the empty text.
 * A delete stores the row position in deletePosition and asks the presenter to remove the
 * bookmark; onItemDeleted later removes that stored row, so the two calls must pair up in that
 * order.
 */
package ir.bridatix.symaart.ui.fragments.bookmarks;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import io.brivenia.skeleton.style.SkeletonConfig;
import ir.elririo.NoConnectionDialog;
import ir.elririo.ToastMessage;
import ir.bridatix.symaart.R;
import ir.bridatix.symaart.adapter.ItemClickListener;
import ir.bridatix.symaart.base.BaseFragment;
import ir.bridatix.symaart.binding.RefreshListBinding;
import ir.bridatix.symaart.model.VideoSummary;
import ir.bridatix.symaart.ui.activities.Article.View.ArticleActivity;
import ir.bridatix.symaart.ui.activities.Music.View.MusicActivity;
import ir.bridatix.symaart.ui.activities.Video.View.VideoActivity;
import ir.bridatix.symaart.ui.fragments.bookmark.presenter.BookmarkPresenter;

import java.util.ArrayList;

public class BookmarksFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener, ItemClickListener, BookmarksListener {

    RefreshListBinding binding;
    BookmarkPresenter bookmarkPresenter;
    BookmarksAdapter adapter;
    /**
     * Stays -1 until a delete is requested, then holds the row to drop when onItemDeleted arrives.
     */
    int deletePosition = -1;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates through getContext() rather than the passed inflater; the layout is shared with other
        // list screens.
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.fragment_general_recycler, container, false);
        findViews();
        onBindViews();
        return binding.getRoot();
    }

    @Override
    public void onDeleteItem(String videoID, int position) {
        // The position is saved before the request because onItemDeleted receives no arguments.
        deletePosition = position;
        showLoading();
        bookmarkPresenter.removeBookmark(videoID);
    }

    @Override
    public void onItemClick(String id, short contentTypeID) {
        Intent intent;
        // Content types 1, 2 and 3 open the video, music and article screens; any other type opens
        // nothing. idService is always sent as an empty string.
        switch (contentTypeID) {
            case 1:
                intent = new Intent(context, VideoActivity.class);
                break;
            case 2:
                intent = new Intent(context, MusicActivity.class);
                break;
            case 3:
                intent = new Intent(context, ArticleActivity.class);
                break;
            default:
                return;
        }
        startActivity(intent
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .putExtra("idVideo", id)
                .putExtra("idService", ""));
    }

    @Override
    public void showBookmarks(ArrayList<VideoSummary> bookmarks) {
        // Skips all view updates when getContext() returns null.
        if (getContext() != null) {
            // An empty result hides the list and leaves the adapter in skeleton mode, so only the
            // no-value text is visible.
            if (bookmarks.size() > 0) {
                adapter.setItems(bookmarks);
                binding.recyclerView.setVisibility(View.VISIBLE);
                binding.noValueTextView.setVisibility(View.GONE);
            } else {
                binding.recyclerView.setVisibility(View.GONE);
                binding.noValueTextView.setVisibility(View.VISIBLE);
            }
            binding.swipeRefresh.setRefreshing(false);
            hideLoading();
        }
    }

    @Override
    public void setLoading(boolean loading) {
        // The argument is ignored: this always stops both indicators and shows the no-connection
        // dialog.
        hideLoading();
        binding.swipeRefresh.setRefreshing(false);
        new NoConnectionDialog(context);
    }

    @Override
    public void showMessage(String message) {
        hideLoading();
        binding.swipeRefresh.setRefreshing(false);
        new ToastMessage(context, message, 0);
    }

    @Override
    public void onBindViews() {
        super.onBindViews();
        bookmarkPresenter = new BookmarkPresenter(getContext(), this);
        configureToolbar(1, getString(R.string.bookmark));

        // Registers the swipe listener here; the first load comes through onResume(), not from this
        // method.
        onDataLoaded();

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        // setHasFixedSize tells the RecyclerView that adapter changes don't resize the list view
        // itself.
        binding.recyclerView.setHasFixedSize(true);
    }

    @Override
    public void onDataLoaded() {
        super.onDataLoaded();

        binding.swipeRefresh.setOnRefreshListener(this);
    }

    @Override
    public void showEmpty() {
        binding.recyclerView.setVisibility(View.GONE);
        binding.noValueTextView.setVisibility(View.VISIBLE);
        hideLoading();
    }

    @Override
    public void onItemDeleted() {
        // Uses the position saved by onDeleteItem. removeItem calls showEmpty when this was the
        // last bookmark.
        adapter.removeItem(deletePosition);
        hideLoading();
    }

    @Override
    public void showSuccess(String message) {
        hideLoading();
        binding.swipeRefresh.setRefreshing(false);
        new ToastMessage(context, message, 2);
    }

    @Override
    public void onRefresh() {
        // item images are sized to half the screen width
        adapter = new BookmarksAdapter(context, new ArrayList<>(), new SkeletonConfig().copy(), (int) (screenWidth * 0.5d), this);
        binding.recyclerView.setAdapter(adapter);

        // The adapter must already be set before loading, since showBookmarks calls
        // adapter.setItems.
        bookmarkPresenter.loadBookmarks();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each time onResume() runs the list is rebuilt and reloaded.
        onRefresh();
    }
}
