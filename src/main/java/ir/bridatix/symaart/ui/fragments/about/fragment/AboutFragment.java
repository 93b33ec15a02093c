package ir.bridatix.symaart.ui.fragments.about.fragment;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import ir.bridatix.symaart.R;
import ir.bridatix.symaart.base.BaseFragment;
import ir.bridatix.symaart.binding.LogoDescriptionBinding;

/**
 * Hides the shared main separator while shown and restores it in onStop().
 */
public class AboutFragment extends BaseFragment {

    LogoDescriptionBinding binding;
    View separator;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.fragment_about, container, false);

        findViews();

        onBindViews();
        return binding.getRoot();
    }

    @Override
    public void onBindViews() {
        super.onBindViews();
        // The separator belongs to the host activity layout, so it is looked up through getActivity()
        // instead of this binding.
        separator = getActivity().findViewById(R.id.mainSeparator);
        configureToolbar(1, getString(R.string.about));
        separator.setVisibility(View.GONE);
    }

    /**
     * Restoring visibility here keeps other screens from inheriting the hidden separator.
     */
    @Override
    public void onStop() {
        super.onStop();
        separator.setVisibility(View.VISIBLE);
    }
}
