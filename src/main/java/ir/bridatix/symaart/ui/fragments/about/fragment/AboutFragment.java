package ir.bridatix.symaart.ui.fragments.about.fragment;

import android.databinding.e;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import ir.bridatix.symaart.R;
import ir.bridatix.symaart.base.BaseFragment;
import ir.bridatix.symaart.binding.LogoDescriptionBinding;

/**
 * Hides the shared main separator while shown and restores it in f().
 */
public class AboutFragment extends BaseFragment {

    LogoDescriptionBinding binding;
    View separator;

    @Override
    public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding = e.a(LayoutInflater.from(k()), R.layout.fragment_about, container, false);

        findViews();

        onBindViews();
        return binding.e();
    }

    @Override
    public void onBindViews() {
        super.onBindViews();
        // The separator belongs to the host activity layout, so it is looked up through m()
        // instead of this binding.
        separator = m().findViewById(R.id.mainSeparator);
        configureToolbar(1, a(R.string.about));
        separator.setVisibility(View.GONE);
    }

    /**
     * Restoring visibility here keeps other screens from inheriting the hidden separator.
     */
    @Override
    public void f() {
        super.f();
        separator.setVisibility(View.VISIBLE);
    }
}
