/*
 * One titled horizontal strip on the home screen, created by HomeFragment for each content
 * section. newInstance stores the title and the list as JSON. onBindViews restores both, binds a
 * SectionAdapter over the items and makes this fragment the click listener of fullLayout. Tapping
 * a card opens the activity for its content type. A click matched as fullRly replaces the current
 * fragment with a CategoryFragment built from the same items and title.
 */
package ir.bridatix.symaart.ui.fragments.home;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.gson.Gson;

import ir.bridatix.symaart.adapter.ItemClickListener;
import ir.bridatix.symaart.base.BaseFragment;
import ir.bridatix.symaart.binding.FullHomeBaseBinding;
import ir.bridatix.symaart.model.VideoSummary;
import ir.bridatix.symaart.ui.activities.Article.View.ArticleActivity;
import ir.bridatix.symaart.ui.activities.Music.View.MusicActivity;
import ir.bridatix.symaart.ui.activities.Video.View.VideoActivity;
import ir.bridatix.symaart.utils.AppUtils;

import java.util.ArrayList;
import java.util.Arrays;

public class SectionFragment extends BaseFragment implements ItemClickListener {
    /**
     * Shared by the adapter and the category hand-off, so both use the same parsed entries.
     */
    ArrayList<VideoSummary> items = new ArrayList<>();
    FullHomeBaseBinding binding;
    Bundle args;

    public static SectionFragment newInstance(String title, ArrayList<VideoSummary> data) {
        SectionFragment fragment = new SectionFragment();
        Bundle args = new Bundle();
        args.putString("title", title);
        Gson gson = new Gson();
        String imageList = gson.toJson(data);
        args.putString("dataInput", imageList);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()),
                ir.bridatix.symaart.R.layout.view_home, container, false);
        findViews();
        onBindViews();
        return binding.getRoot();
    }

    @Override
    public void onItemClick(String id, short contentTypeId) {
        Intent intent;
        switch (contentTypeId) {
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
        // Every type is sent with the id as "idVideo" and an empty "idService", as in
        // CategoryFragment. Unknown types return without starting anything.
        startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK).
                putExtra("idVideo", id).
                putExtra("idService", ""));
    }

    @Override
    public void onBindViews() {
        super.onBindViews();
        args = getArguments();
        binding.titleText.setText(args.getString("title", ""));
        binding.homeRecycler.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        binding.homeRecycler.setHasFixedSize(true);
        Gson gson = new Gson();
        String imageData = args.getString("dataInput", "");
        VideoSummary[] result = gson.fromJson(imageData, VideoSummary[].class);
        items.clear();
        // Cleared first so a rebind does not duplicate entries. The adapter below holds this same
        // list object.
        items.addAll(Arrays.asList(result));
        binding.homeRecycler.setAdapter(new SectionAdapter(context, items,
                (int) (screenWidth * 0.4), this));
        // Called last because it needs the binding. This override does not call the base
        // onDataLoaded.
        onDataLoaded();
    }

    @Override
    public void onDataLoaded() {
        // Only fullLayout gets this listener here, so onClick sees clicks from that view.
        binding.fullLayout.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Clicks are matched by view id, and only fullRly leads anywhere. The title is read back
        // from the text view, so the category shows the same title as the strip.
        switch (view.getId()) {
            case ir.bridatix.symaart.R.id.fullRly:
                // The items go through CategoryFragment.newInstance, which serializes them to JSON
                // again for its own arguments.
                AppUtils.replaceFragment(getActivity(), CategoryFragment.newInstance(items, binding.titleText.getText().toString()));
                break;
        }
    }
}
