/*
 * Screen that lists services for one of four categories, with a floating button that opens a
 * bottom sheet of category choices and a swipe-to-refresh list. onCreateView inflates the layout
 * and runs onBindViews, which creates the presenter, wires listeners, animates the button, selects
 * category "2" and loads it. Picking a category stores its code in the static selectedCategory,
 * collapses the sheet and reloads; the presenter then calls showServices, showMessage or
 * setLoading, each of which clears the loading cues. Tapping a list item opens a video, music or
 * article screen depending on the item's type.
 */
package ir.bridatix.symaart.ui.fragments.services.view;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;
import android.support.design.widget.BottomSheetBehavior;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;

import ir.bridatix.symaart.R;
import ir.bridatix.symaart.adapter.ItemClickListener;
import ir.bridatix.symaart.adapter.ServiceAdapter;
import ir.bridatix.symaart.base.BaseFragment;
import ir.bridatix.symaart.binding.ScrollableFabBinding;
import ir.bridatix.symaart.model.ServiceItem;
import ir.bridatix.symaart.ui.activities.Article.View.ArticleActivity;
import ir.bridatix.symaart.ui.activities.Music.View.MusicActivity;
import ir.bridatix.symaart.ui.activities.Video.View.VideoActivity;
import ir.bridatix.symaart.ui.fragments.services.presenter.ServicesPresenter;
import ir.elririo.NoConnectionDialog;
import ir.elririo.ToastMessage;

import java.util.ArrayList;

public class ServicesFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener, ItemClickListener, ServicesView {

    /**
     * Static, so the chosen category is shared by every instance and outlives the fragment;
     * showServices reads it for the title, so it must be set before any load.
     */
    public static String selectedCategory;
    ScrollableFabBinding binding;
    ServicesPresenter presenter;
    BottomSheetBehavior bottomSheet;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.fragment_service, container, false);
        // binding must be assigned before onBindViews, which uses it throughout.
        findViews();
        onBindViews();
        return binding.getRoot();
    }

    @Override
    public void onItemClick(String id, short videoOrAudioOrWriting) {
        Intent intent;
        // Type 1 opens video, 2 music and 3 article; any other value opens nothing.
        switch (videoOrAudioOrWriting) {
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
        // idVideo is sent empty here, and the item id goes under idService.
        startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .putExtra("idVideo", "")
                .putExtra("idService", id));
    }

    @Override
    public void showServices(ArrayList<ServiceItem> serviceItems) {
        // Replies can arrive after the fragment has lost its context; the update is then skipped,
        // since getString and the adapter both need one.
        if (getContext() != null) {
            // Category codes match the category sheet's taps: "1" health, "2" beauty, "3" nutrition, "4"
            // trick; any other value leaves the title unchanged.
            switch (selectedCategory) {
                case "1":
                    titleView.setText(getString(R.string.health));
                    break;
                case "2":
                    titleView.setText(getString(R.string.beauty));
                    break;
                case "3":
                    titleView.setText(getString(R.string.nutrition));
                    break;
                case "4":
                    titleView.setText(getString(R.string.trick));
                    break;
            }
            // Each item is sized from the screen width, e.g. a 1080 px screen gives 432 px.
            binding.recyclerView.setAdapter(new ServiceAdapter(getContext(), serviceItems, (int) (0.4 * screenWidth), this));
            // Every loading cue is stopped: the refresh spinner, the skeleton placeholders and the
            // base loading view.
            binding.swipeRefresh.setRefreshing(false);
            binding.skeletonGroup.setShowSkeleton(false);
            binding.skeletonGroup.finishAnimation();
            hideLoading();
        }
    }

    @Override
    public void setLoading(boolean loading) {
        // The presenter calls this when offline; the argument is not read, and the no-connection
        // dialog is shown after clearing the loading cues.
        hideLoading();
        binding.swipeRefresh.setRefreshing(false);
        new NoConnectionDialog(context);
    }

    @Override
    public void showMessage(String message) {
        hideLoading();
        binding.swipeRefresh.setRefreshing(false);
        // Error toasts use type 0 here, while showSuccess uses type 2.
        new ToastMessage(context, message, 0);
    }

    @Override
    public void onBindViews() {
        super.onBindViews();
        // The presenter must exist before onRefresh at the end of this method, which calls it.
        presenter = new ServicesPresenter(getContext(), this);
        configureToolbar(0, null);
        onDataLoaded();
        binding.fab.startAnimation(AnimationUtils.loadAnimation(context, R.anim.scale));
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                binding.fab.startAnimation(AnimationUtils.loadAnimation(context, R.anim.vibrate));
            }
        }, 1000);
        // bottomSheet must be set before any click arrives, since onClick changes its state.
        bottomSheet = BottomSheetBehavior.from(binding.scrollView);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        binding.recyclerView.setHasFixedSize(true);
        // Each new view starts on category "2" and loads it at once, overwriting any value left by
        // an earlier visit.
        selectedCategory = "2";
        onRefresh();
    }

    @Override
    public void onDataLoaded() {
        super.onDataLoaded();
        // The floating button and the four category rows all route to onClick, which tells them
        // apart by view id.
        binding.fab.setOnClickListener(this);
        binding.swipeRefresh.setOnRefreshListener(this);
        binding.categoryBinding.beautyLy.setOnClickListener(this);
        binding.categoryBinding.healthLy.setOnClickListener(this);
        binding.categoryBinding.nutritionLy.setOnClickListener(this);
        binding.categoryBinding.trickLy.setOnClickListener(this);
    }

    @Override
    public void showSuccess(String message) {
        hideLoading();
        binding.swipeRefresh.setRefreshing(false);
        new ToastMessage(context, message, 2);
    }

    @Override
    public void onRefresh() {
        // Reloads whatever selectedCategory holds; both the swipe gesture and category taps come
        // through here.
        presenter.loadServices(selectedCategory);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.categoryFilterFab:
                // Toggle the category sheet between collapsed and expanded
                bottomSheet.setState(bottomSheet.getState() == BottomSheetBehavior.STATE_COLLAPSED ?
                        BottomSheetBehavior.STATE_EXPANDED : BottomSheetBehavior.STATE_COLLAPSED);
                // Returning skips the reload below, so toggling the sheet never fetches data.
                return;
            case R.id.trickLy:
                selectedCategory = "4";
                break;
            case R.id.beautyLy:
                selectedCategory = "2";
                break;
            case R.id.healthLy:
                selectedCategory = "1";
                break;
            case R.id.nutritionLy:
                selectedCategory = "3";
                break;
            // Clicks from any other view change nothing and trigger no load.
            default:
                return;
        }
        // Loading is shown before the request starts; every view callback hides it again.
        showLoading();
        bottomSheet.setState(BottomSheetBehavior.STATE_COLLAPSED);
        onRefresh();
    }
}
