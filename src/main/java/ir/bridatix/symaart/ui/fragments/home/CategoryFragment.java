/*
 * Shows one category's full list of content summaries in a vertical pull-to-refresh list, and
 * opens the matching activity when a row is tapped. newInstance stores the title and the list as
 * JSON in the arguments. onCreateView inflates the layout and calls onBindViews, which reads the
 * title, parses the JSON back into items and calls onRefresh. Each refresh builds a new
 * ContentAdapter over an empty list with a skeleton config. After a 2 s delay it hands that
 * adapter the parsed items and stops the refresh spinner.
 */
package ir.bridatix.symaart.ui.fragments.home;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.gson.Gson;

import io.brivenia.skeleton.style.SkeletonConfig;
import ir.bridatix.symaart.adapter.ItemClickListener;
import ir.bridatix.symaart.base.BaseFragment;
import ir.bridatix.symaart.binding.RefreshListBinding;
import ir.bridatix.symaart.model.VideoSummary;
import ir.bridatix.symaart.ui.activities.Article.View.ArticleActivity;
import ir.bridatix.symaart.ui.activities.Music.View.MusicActivity;
import ir.bridatix.symaart.ui.activities.Video.View.VideoActivity;

import java.util.ArrayList;
import java.util.Arrays;

public class CategoryFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener, ItemClickListener {
    /**
     * Parsed entries from the "dataInput" argument. They are refilled by each onBindViews and
     * handed to every adapter that onRefresh creates.
     */
    ArrayList<VideoSummary> items = new ArrayList<>();
    RefreshListBinding binding;
    Bundle args;
    ContentAdapter adapter;

    /**
     * The list passes through the Bundle as a Gson JSON string rather than as objects, and
     * onBindViews turns it back into a VideoSummary array. An empty list is stored as "[]" and
     * comes back empty.
     */
    public static CategoryFragment newInstance(ArrayList<VideoSummary> data, String title) {
        CategoryFragment fragment = new CategoryFragment();
        Bundle args = new Bundle();
        Gson gson = new Gson();
        String text = gson.toJson(data);
        args.putString("dataInput", text);
        args.putString("title", title);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()),
                ir.bridatix.symaart.R.layout.fragment_general_recycler, container, false);
        findViews();
        onBindViews();
        return binding.getRoot();
    }

    @Override
    public void onItemClick(String id, short contentTypeId) {
        Intent intent;
        switch (contentTypeId) {
            case 1:
                // Every type passes the id as "idVideo" with an empty "idService".
                // Any other type id starts nothing.
                intent = new Intent(context, VideoActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK).
                        putExtra("idVideo", id).
                        putExtra("idService", "");
                startActivity(intent);
                break;
            case 2:
                intent = new Intent(context, MusicActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK).
                        putExtra("idVideo", id).
                        putExtra("idService", "");
                startActivity(intent);
                break;
            case 3:
                intent = new Intent(context, ArticleActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK).
                        putExtra("idVideo", id).
                        putExtra("idService", "");
                startActivity(intent);
                break;
        }

    }

    @Override
    public void onBindViews() {
        super.onBindViews();
        // onDataLoaded runs here so the swipe-refresh listener is registered before the first
        // refresh is triggered below.
        configureToolbar(1, null);
        onDataLoaded();
        args = getArguments();
        String title = null;
        // With arguments present, a missing title becomes an empty string. The title stays null
        // only when there are no arguments at all.
        if (args != null) {
            title = args.getString("title", "");
        }
        titleView.setText(title);
        Gson gson = new Gson();
        String imageData = args.getString("dataInput", "");
        VideoSummary[] result = gson.fromJson(imageData, VideoSummary[].class);
        // Clearing first keeps a second onBindViews on the same fragment from duplicating the
        // entries.
        items.clear();
        items.addAll(Arrays.asList(result));
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        binding.recyclerView.setHasFixedSize(true);
        // The first load takes the same path as a user swipe, so both show skeleton rows for 2 s
        // before the real items.
        onRefresh();
    }

    @Override
    public void onDataLoaded() {
        super.onDataLoaded();
        binding.swipeRefresh.setOnRefreshListener(this);
    }

    @Override
    public void onRefresh() {
        // A fresh adapter with an empty list is built on every refresh, so getItemCount reports 10
        // skeleton rows until setItems runs. The image side is 40% of screen width; for example,
        // 1080 px gives 432.
        adapter = new ContentAdapter(context, new ArrayList<VideoSummary>(), new SkeletonConfig().copy(),
                (int) (screenWidth * 0.4), this);
        binding.recyclerView.setAdapter(adapter);

        // the skeleton placeholders stay visible until the delayed hand-over of the real items
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                adapter.setItems(items);
                binding.swipeRefresh.setRefreshing(false);
            }
        }, 2000);
    }
}
