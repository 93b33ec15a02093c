/*
 * Home screen whose views start an InfoLoader with this fragment as its listener. When app info
 * arrives, onHomeData stores the contact, share and support settings in AppUtils. It then adds one
 * SectionFragment per content section to the home layout and hides the skeleton. A handler task
 * pages the gallery every 7 s between onStart and onStop. setLoading hides loading and opens a
 * no-connection dialog, and the two message callbacks hide loading and show a toast.
 */
package ir.bridatix.symaart.ui.fragments.home;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import ir.elririo.ToastMessage;
import ir.elririo.NoConnectionDialog;
import ir.bridatix.symaart.base.BaseFragment;
import ir.bridatix.symaart.binding.GalleryPagerBinding;
import ir.bridatix.symaart.model.ContentSection;
import ir.bridatix.symaart.ui.fragments.info.data.AppInfo;
import ir.bridatix.symaart.ui.fragments.info.loader.InfoLoader;
import ir.bridatix.symaart.utils.AppUtils;

import java.util.ArrayList;

public class HomeFragment extends BaseFragment implements HomeDataListener {
    GalleryPagerBinding binding;
    InfoLoader loader;
    /**
     * Direction flag for autoScrollTask; true moves the pager toward page 0.
     */
    boolean reverse = false;
    ArrayList<String> bannerImages = new ArrayList<>();
    private Handler handler = new Handler();
    // scrolls the gallery back and forth, turning around at either end
    private Runnable autoScrollTask = new Runnable() {
        @Override
        public void run() {
            // With 3 banner images the pages go 0, 1, 2. At 2 the flag flips and they go 1, 0,
            // then forward again from 0.
            if (reverse) {
                if (binding.galleryPager.getCurrentItem() == 0) {
                    reverse = false;
                }
            } else {
                if (binding.galleryPager.getCurrentItem() == bannerImages.size() - 1) {
                    reverse = true;
                }
            }
            int next = reverse ? binding.galleryPager.getCurrentItem() - 1 : binding.galleryPager.getCurrentItem() + 1;
            binding.galleryPager.setCurrentItem(next, true);
            // The task reposts itself every 7 s. It is started in onStart() and removed in onStop(), so it
            // must stay paired with those calls.
            handler.postDelayed(autoScrollTask, 7000L);
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()),
                ir.bridatix.symaart.R.layout.fragment_home, container, false);
        findViews();
        onBindViews();
        return binding.getRoot();
    }

    @Override
    public void onHomeData(AppInfo appInfo) {
        // A result that arrives while the fragment has no context is dropped, because the fragment
        // manager and binding calls below need an attached fragment.
        if (getContext() == null) return;
        AppUtils.phoneNumber = appInfo.getSendNumber();
        AppUtils.receiveNumber = appInfo.getReceiveNumber();
        AppUtils.shareBaseUrl = appInfo.getShareUrl().replace("http://download", "http://www");
        AppUtils.shareBaseUrl = AppUtils.shareBaseUrl.replace("/download", "");
        // Sections are tagged "1", "2" and so on, in order. An existing fragment with the same tag
        // is removed first, so a repeated callback replaces those sections instead of stacking new
        // ones on top.
        int count = 0;
        for (ContentSection content : appInfo.getViews()) {
            count += 1;
            Fragment lastFragment = getFragmentManager().findFragmentByTag(String.valueOf(count));
            if (lastFragment != null) {
                getFragmentManager().beginTransaction().remove(lastFragment).commit();
            }
            getFragmentManager().beginTransaction().add(binding.homeLayout.getId(), SectionFragment.newInstance(content.getTitle(), content.getVideos()), String.valueOf(count)).commit();
        }
        AppUtils.supportEmail = appInfo.getSupportEmail();
        binding.skeletonGroup.setShowSkeleton(false);
        binding.skeletonGroup.finishAnimation();
    }

    @Override
    public void setLoading(boolean loading) {
        // Whatever the flag, this hides loading and opens the no-connection dialog.
        hideLoading();
        new NoConnectionDialog(context);
    }

    @Override
    public void showMessage(String message) {
        hideLoading();
        new ToastMessage(context, message, 0);
    }

    @Override
    public void onBindViews() {
        super.onBindViews();
        loader = new InfoLoader(getContext(), this);
        configureToolbar(0, null);
        // The load starts as soon as views are bound, with this fragment given to the loader as
        // its listener.
        loader.load();
    }

    @Override
    public void showSuccess(String message) {
        hideLoading();
        new ToastMessage(context, message, 2);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Posting here and removing in onStop keeps the self-reposting task running only while the
        // fragment is started.
        handler.postDelayed(autoScrollTask, 7000L);
    }

    @Override
    public void onStop() {
        super.onStop();
        if (handler != null) {
            handler.removeCallbacks(autoScrollTask);
        }
    }
}
