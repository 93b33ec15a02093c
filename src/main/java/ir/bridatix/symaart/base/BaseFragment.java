/*
 * Base for fragments that drive a toolbar owned by their host activity. findViews pulls the
 * toolbar, title, back, confirm, search and loading views out of the activity layout, records the
 * screen size and hides the main loader. configureToolbar and the loading methods then act on
 * those fields, so findViews must run first or they meet null fields. The context field comes from
 * onAttach and is read again in onResume.
 */
package ir.bridatix.symaart.base;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatImageButton;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.wang.avi.AVLoadingIndicatorView;

import ir.bridatix.symaart.R;
import ir.bridatix.symaart.utils.ScreenMetrics;

public class BaseFragment extends Fragment implements View.OnClickListener {

    protected Context context;
    public AppCompatEditText searchEdit;
    public AVLoadingIndicatorView searchLoading;
    public AppCompatImageButton confirmButton;
    public AppCompatImageButton backButton;
    public AppCompatImageButton clearSearchButton;
    public AppCompatImageButton searchButton;
    public RelativeLayout searchLayout;
    public AVLoadingIndicatorView mainLoading;
    public Toolbar toolbar;
    public TextView titleView;
    public int screenWidth;
    public int screenHeight;

    /**
     * findViews measures the screen with this context, so it must run after attachment.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    /**
     * A null title clears the text. Mode 1 shows back, mode 2 shows back and confirm, mode 3 shows
     * the search bar, and any other value hides all three. Modes 1 to 3 do not touch confirm, and
     * mode 3 does not touch the search bar's partner buttons, so a view shown by an earlier call
     * stays shown unless the new mode hides it.
     */
    public void configureToolbar(int mode, String title) {
        if (title != null) {
            titleView.setText(title);
        } else {
            titleView.setText("");
        }

        switch (mode) {
            // Back State
            case 1:
                searchLayout.setVisibility(View.GONE);
                backButton.setVisibility(View.VISIBLE);
                backButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Pops the top fragment at once, so the previous screen is back before
                        // this click handler returns.
                        getActivity().getSupportFragmentManager().popBackStackImmediate();
                    }
                });
                break;

            case 2:
                searchLayout.setVisibility(View.GONE);
                backButton.setVisibility(View.VISIBLE);
                confirmButton.setVisibility(View.VISIBLE);
                backButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        getActivity().getSupportFragmentManager().popBackStackImmediate();
                    }
                });
                break;

            // Search State
            case 3:
                // Only back is hidden here. The clear button just empties the text and does
                // nothing when the text is already empty.
                backButton.setVisibility(View.GONE);
                searchLayout.setVisibility(View.VISIBLE);
                clearSearchButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (searchEdit.getText().toString().length() > 0) {
                            searchEdit.setText("");
                        }
                    }
                });
                break;

            default:
                searchLayout.setVisibility(View.GONE);
                // INVISIBLE rather than GONE keeps the buttons' space in the toolbar, so the title
                // does not shift.
                backButton.setVisibility(View.INVISIBLE);
                confirmButton.setVisibility(View.INVISIBLE);
                break;
        }
    }

    @Override
    public void onResume() {
        context = getContext();
        super.onResume();
    }

    public void showLoading() {
        mainLoading.smoothToShow();
    }

    /**
     * The search button leaves with GONE while the spinner shows, and hideSearchLoading restores
     * it. The two are meant to be called in pairs.
     */
    public void showSearchLoading() {
        searchButton.setVisibility(View.GONE);
        searchLoading.smoothToShow();
    }

    /**
     * Hides at once, unlike the smooth fade in showLoading.
     */
    public void hideLoading() {
        mainLoading.hide();
    }

    public void hideSearchLoading() {
        searchButton.setVisibility(View.VISIBLE);
        searchLoading.hide();
    }

    /**
     * Views belong to the activity layout and must exist there, or the later calls fail.
     */
    public void findViews() {
        toolbar = getActivity().findViewById(R.id.toolBar);
        titleView = getActivity().findViewById(R.id.mainTitleTv);
        mainLoading = getActivity().findViewById(R.id.mainLoading);
        searchLayout = getActivity().findViewById(R.id.searchRly);
        confirmButton = getActivity().findViewById(R.id.confirmImgBtn);
        backButton = getActivity().findViewById(R.id.backImgBtn);
        searchButton = getActivity().findViewById(R.id.searchImgBtn);
        searchLoading = getActivity().findViewById(R.id.searchLoading);
        clearSearchButton = getActivity().findViewById(R.id.clearSearchImgBtn);
        searchEdit = getActivity().findViewById(R.id.searchTextEdt);

        // Uses the context from onAttach. Width and height each build their own ScreenMetrics.
        screenHeight = new ScreenMetrics(context).getHeight();
        screenWidth = new ScreenMetrics(context).getWidth();

        // Leaves the main loader hidden after every lookup, so a fragment starts without a spinner
        // until showLoading.
        hideLoading();
    }

    public void onBindViews() {

    }

    public void onDataLoaded() {

    }

    @Override
    public void onClick(View view) {

    }
}
