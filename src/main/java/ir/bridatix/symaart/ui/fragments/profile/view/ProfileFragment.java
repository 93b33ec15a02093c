/*
 * Shows the profile menu in a RecyclerView and carries out the entry the user picks. onCreateView
 * inflates the layout, then onBindViews creates the ProfilePresenter, builds the item list and
 * attaches a ProfileMenuAdapter. The adapter locks clicks on each tap, and callbacks such as
 * showMessage, showSuccess, setLoading and onRequestDone unlock them through enableClicks. Update
 * checks go through the presenter, which calls back into the dialog methods or into fetchData.
 */
package ir.bridatix.symaart.ui.fragments.profile.view;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import ir.bridatix.symaart.R;
import ir.bridatix.symaart.base.BaseFragment;
import ir.bridatix.symaart.binding.SingleListBinding;
import ir.bridatix.symaart.ui.activities.LoginTelegram.LoginTelegram;
import ir.bridatix.symaart.ui.activities.UnitConverter.UnitConverter;
import ir.bridatix.symaart.ui.fragments.View.MainActivity;
import ir.bridatix.symaart.ui.fragments.menu.item.MenuItem;
import ir.bridatix.symaart.ui.fragments.profile.presenter.ProfilePresenter;
import ir.bridatix.symaart.utils.ApkDownloader;
import ir.bridatix.symaart.utils.AppUtils;
import ir.bridatix.symaart.settings.UserPreferences;
import ir.bridatix.symaart.ui.fragments.bookmarks.BookmarksFragment;
import ir.bridatix.symaart.ui.fragments.support.view.SupportFragment;
import ir.bridatix.symaart.ui.fragments.policy.view.PolicyFragment;
import ir.bridatix.symaart.ui.fragments.about.fragment.AboutFragment;
import ir.bridatix.symaart.ui.fragments.help.HelpFragment;
import ir.bridatix.symaart.ui.fragments.inbox.view.InboxFragment;
import ir.elririo.ToastMessage;
import ir.elririo.MessageDialog.DialogBuilder;
import ir.elririo.MessageDialog.DialogListener;
import ir.elririo.NoConnectionDialog;

import java.util.ArrayList;

public class ProfileFragment extends BaseFragment implements ProfileView {

    /**
     * Created in onBindViews, so it is null until the view is bound.
     */
    ProfilePresenter presenter;
    SingleListBinding binding;
    /**
     * Holds the click lock; it must exist before any callback below calls enableClicks.
     */
    private ProfileMenuAdapter menuAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.fragment_profile, container, false);
        findViews();
        // Must follow the inflate above, because onBindViews configures binding.recyclerView.
        onBindViews();
        return binding.getRoot();
    }

    @Override
    public void setLoading(boolean state) {
        // ProfilePresenter calls this when there is no connection. It hides the spinner, shows the
        // no-connection dialog and unlocks the menu so another entry can be tapped.
        hideLoading();
        new NoConnectionDialog(context);
        menuAdapter.enableClicks();
    }

    @Override
    public void showMessage(String message) {
        hideLoading();
        new ToastMessage(context, message, 0);
        menuAdapter.enableClicks();
    }

    @Override
    public void onBindViews() {
        super.onBindViews();

        // The presenter receives this fragment as its ProfileView, so its results come back
        // through the methods below.
        presenter = new ProfilePresenter(getContext(), this);

        configureToolbar(0, null);

        ArrayList<MenuItem> menuItems = new ArrayList<>();

        // The login entry (id 1) is added only when AppUtils.isOffline is set, and the exit entry
        // (id 10) only when it is not, so exactly one of the two is listed.
        if (AppUtils.isOffline) {
            menuItems.add(new MenuItem(getString(R.string.login), R.drawable.ic_login, 1, true, getString(R.string.userInfo)));
        }
        // The third constructor argument is the numeric id that onMenuSelected switches on; list
        // order and ids are independent, as with 18 placed before 11.
        menuItems.add(new MenuItem(getString(R.string.bookmark), R.drawable.ic_bookmark, 2, false));
        menuItems.add(new MenuItem(getString(R.string.inbox),R.drawable.ic_inbox, 18, false));
        // Entries 11 to 13 use fixed titles, and in onMenuSelected they run the same update check
        // as id 8.
        menuItems.add(new MenuItem("انتخاب رنگ",R.drawable.ic_color_picker, 11, false));
        menuItems.add(new MenuItem("فیلتر عکس",R.drawable.ic_filter, 12, false));
        menuItems.add(new MenuItem("گیف",R.drawable.ic_gif, 13, false));
        menuItems.add(new MenuItem("تبدیل واحد",R.drawable.ic_unit_converter, 14, false));

        menuItems.add(new MenuItem(getString(R.string.support), R.drawable.ic_support, 4, true, getString(R.string.setting)));
        menuItems.add(new MenuItem(getString(R.string.policy), R.drawable.ic_policy, 5, false));
        menuItems.add(new MenuItem(getString(R.string.about), R.drawable.ic_about, 6, false));
        menuItems.add(new MenuItem(getString(R.string.help), R.drawable.ic_help, 7, false));
        menuItems.add(new MenuItem(getString(R.string.update), R.drawable.ic_update, 8, false));
        menuItems.add(new MenuItem(getString(R.string.share), R.drawable.ic_share, 9, false));

        if (!AppUtils.isOffline) {
            menuItems.add(new MenuItem(getString(R.string.exit), R.drawable.ic_exit, 10, false));
        }

        menuAdapter = new ProfileMenuAdapter(getContext(), menuItems, this);

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        // The list is built once here, so item changes never resize the RecyclerView.
        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setAdapter(menuAdapter);
    }

    @Override
    public void onRequestDone() {
        hideLoading();
        menuAdapter.enableClicks();
    }

    @Override
    public void showSuccess(String message) {
        hideLoading();
        new ToastMessage(context, message, 2);
        menuAdapter.enableClicks();
    }

    @Override
    public void showUpdateDialog(final String url) {
        // Cancel is off and no negative button is set, unlike showUpdateDialogWithLater; the
        // presenter uses this one for forced updates.
        DialogBuilder dialogBuilder = new DialogBuilder(this.context, 1);
        dialogBuilder.setCancelable(false)
                .setMessage(getString(R.string.newVersion))
                .setPositiveText(getString(R.string.update))
                .setPositiveListener(new DialogListener() {
                    @Override
                    public void onClick(int id) {
                        // The link is handed to whichever installed app handles ACTION_VIEW for
                        // that URI.
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                    }
                })
                .show();
    }

    @Override
    public void onMenuSelected(int numericId) {
        // Each tap arrives with clicks already locked by the adapter. Branches that get no later
        // view callback (9 and 14) unlock them here themselves.
        switch (numericId) {
            case 1:
                // NEW_TASK with CLEAR_TASK discards the current task, so the login activity starts
                // as the only one on the stack.
                startActivity(new Intent(context, LoginTelegram.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK));
                MainActivity.isRunning = false;
                break;
            case 2:
                AppUtils.replaceFragment(getActivity(), new BookmarksFragment());
                break;
            case 18:
                AppUtils.replaceFragment(getActivity(), new InboxFragment());
                break;
            case 4:
                AppUtils.replaceFragment(getActivity(), new SupportFragment());
                break;
            case 5:
                AppUtils.replaceFragment(getActivity(), new PolicyFragment());
                break;
            case 6:
                AppUtils.replaceFragment(getActivity(), new AboutFragment());
                break;
            case 7:
                AppUtils.replaceFragment(getActivity(), new HelpFragment());
                break;
            case 8:
                // The spinner stays up until a view callback from the presenter or the download,
                // such as setLoading, showMessage or onRequestDone, hides it.
                showLoading();
                presenter.checkForUpdate(false);
                break;
            case 9:
                Intent sendIntent = new Intent();
                sendIntent.setAction(Intent.ACTION_SEND);
                // The store link is built from the running package name, so it follows the
                // application id without being edited.
                sendIntent.putExtra(Intent.EXTRA_TEXT, getString(R.string.shareText) + "\nhttps://play.google.com/store/apps/details?id=" + getActivity().getPackageName());
                sendIntent.setType("text/plain");
                // The chooser makes the user pick a target app rather than using a saved default.
                Intent shareIntent = Intent.createChooser(sendIntent, getString(R.string.shareVia));
                startActivity(shareIntent);
                menuAdapter.enableClicks();
                break;
            case 10:
                startActivity(new Intent(context, LoginTelegram.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK));
                MainActivity.isRunning = false;
                // Unlike case 1, this also wipes the stored user preferences, so the next session
                // starts logged out.
                UserPreferences.getInstance().clear();
                break;
            case 11:
                showLoading();
                presenter.checkForUpdate(false);
                break;
            case 12:
                showLoading();
                presenter.checkForUpdate(false);
                break;
            case 13:
                showLoading();
                presenter.checkForUpdate(false);
                break;
            case 14:
                // The unit converter opens as a separate activity, so the menu is unlocked at
                // once.
                Intent intent = new Intent(context, UnitConverter.class);
                startActivity(intent);
                menuAdapter.enableClicks();
                break;
        }
    }

    @Override
    public void showUpdateDialogWithLater(final String url) {
        DialogBuilder dialogBuilder = new DialogBuilder(this.context, 1);
        // Same as showUpdateDialog, but with an accent-coloured button and a "later" button that
        // has no listener, which simply dismisses the dialog.
        dialogBuilder.setCancelable(false)
                .setMessage(getString(R.string.newVersion))
                .setPositiveText(getString(R.string.update))
                .setButtonColor(ContextCompat.getColor(this.context, R.color.accentColor))
                .setPositiveListener(new DialogListener() {
                    @Override
                    public void onClick(int id) {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));

                    }
                })
                .setNegativeText(getString(R.string.later))
                .show();
    }

    @Override
    public void fetchData(String link) {
        // A new ApkDownloader is made for each call. It gets this fragment's context and this view
        // as its listener, then runs with the link.
        ApkDownloader task = new ApkDownloader();
        task.setContext(context);
        task.setListener(this);
        task.execute(link);
    }

}
