/*
 * Hosts the four bottom-navigation tabs, each created as a new fragment in R.id.container.
 * Selecting a tab clears the fragment back stack and commits the new fragment as its only entry,
 * so a count above one is treated as a fragment pushed on top of the tab. A back press first pops
 * such a fragment, then returns to the home tab. Only from home does it close the activity, and
 * that takes two presses within exitDelayMillis.
 */
package ir.bridatix.symaart.ui.fragments.View;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;
import android.support.design.widget.BottomNavigationView;
import android.support.v4.app.FragmentManager;
import android.view.MenuItem;

import ir.bridatix.symaart.R;
import ir.bridatix.symaart.base.BaseActivity;
import ir.bridatix.symaart.base.BaseFragment;
import ir.bridatix.symaart.binding.MainBinding;
import ir.bridatix.symaart.ui.fragments.home.HomeFragment;
import ir.bridatix.symaart.ui.fragments.profile.view.ProfileFragment;
import ir.bridatix.symaart.ui.fragments.search.view.SearchFragment;
import ir.bridatix.symaart.ui.fragments.services.view.ServicesFragment;

public class MainActivity extends BaseActivity implements BottomNavigationView.OnNavigationItemSelectedListener {

    public static boolean isRunning;
    MainBinding binding;
    FragmentManager fragmentManager = getSupportFragmentManager();
    /**
     * Becomes true on the first back press on the home tab and stays true until the delayed
     * runnable clears it exitDelayMillis later.
     */
    boolean exitPending = false;
    int exitDelayMillis = 2000;

    private void showFragment(int bottomItemId) {

        // Pops every entry one at a time and at once, so the replace below starts from an empty
        // back stack and the count stays at one per tab.
        for (int i = fragmentManager.getBackStackEntryCount(); i > 0; --i) {
            fragmentManager.popBackStackImmediate();
        }

        BaseFragment selectedFragment;

        switch (bottomItemId) {
            case R.id.category:
                selectedFragment = new ServicesFragment();
                break;
            case R.id.search:
                selectedFragment = new SearchFragment();
                break;
            case R.id.home:
                selectedFragment = new HomeFragment();
                break;
            case R.id.profile:
                selectedFragment = new ProfileFragment();
                break;
            default:
                selectedFragment = null;
                break;
        }


        // Added to the back stack so onBackPressed can count and pop entries. A new instance is
        // made on each selection, so a tab's earlier state is not reused.
        fragmentManager.beginTransaction()
                .addToBackStack(null)
                .replace(R.id.container, selectedFragment)
                .commit();

    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        showFragment(item.getItemId());
        return true;
    }

    @Override
    protected void initialize() {
        super.initialize();
        applyStatusBarColor(R.color.primaryColor);
        binding.navBar.setOnNavigationItemSelectedListener(this);

        showFragment(R.id.home);
        // The menu item at index 3 is checked by hand alongside showing home, because showFragment
        // does not touch the bar's selection.
        binding.navBar.getMenu().getItem(3).setChecked(true);
    }


    @Override
    public void onBackPressed() {
        int fragmentCount = fragmentManager.getBackStackEntryCount();

        if (fragmentCount > 1)
            fragmentManager.popBackStackImmediate();
        else {
            if (R.id.home != binding.navBar.getSelectedItemId()) {
                binding.navBar.getMenu().getItem(3).setChecked(true);
                showFragment(R.id.home);
            } else if (exitPending) {
                finish();
            } else {
                // a second back press within exitDelayMillis closes the app
                exitPending = true;
                if (getApplicationContext() != null)
                    new ir.elririo.ToastMessage(context, getString(R.string.exitMessage), 1);
                // Example: a press at 0 ms shows the message and sets the flag. A press at 1500 ms
                // finishes the activity, while a press at 2500 ms finds the flag cleared and
                // starts over.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        exitPending = false;
                    }
                }, exitDelayMillis);
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding has to exist before initialize(), which reads binding.navBar.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main);
        initScreenSize();

        initialize();
    }
}
