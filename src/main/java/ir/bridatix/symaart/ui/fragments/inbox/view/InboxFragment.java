/*
 * Hosts the inbox list and acts as both the presenter's view and the adapter's click listener.
 * onCreateView inflates the layout and runs onBindViews, which creates the presenter, sets up the
 * RecyclerView and starts loading messages. Loaded messages replace the adapter and end the
 * skeleton placeholder. An empty result hides the list and shows the no-value text instead.
 * Tapping a free-charge message asks the presenter for a result, and tapping a link opens it in an
 * external viewer.
 */
package ir.bridatix.symaart.ui.fragments.inbox.view;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import ir.bridatix.symaart.R;
import ir.bridatix.symaart.base.BaseFragment;
import ir.bridatix.symaart.binding.InboxListBinding;
import ir.bridatix.symaart.model.Notification;
import ir.bridatix.symaart.settings.MessageType;
import ir.bridatix.symaart.ui.fragments.inbox.presenter.InboxPresenter;
import ir.elririo.CustomDialog;
import ir.elririo.ToastMessage;

import java.util.ArrayList;

public class InboxFragment extends BaseFragment implements InboxAdapter.Listener, InboxView {
    InboxPresenter presenter;
    InboxListBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil
                .inflate(LayoutInflater.from(getContext()), R.layout.fragment_inbox, container, false);
        findViews();
        onBindViews();
        return binding.getRoot();
    }

    @Override
    public void onItemClicked(Notification message) {
        // Only messages whose type matches the free-charge value trigger anything; all others are
        // ignored. getType must not be null.
        if (message.getType().equals(MessageType.FREE_CHARGE.getValue())) {
            presenter.loadResult();
        }
    }

    @Override
    public void showMessages(ArrayList<Notification> messages) {
        // Each call builds a new adapter. screenWidth is inherited and sets the image height in
        // every row.
        binding.inboxRecyclerView.setAdapter(new InboxAdapter(messages, screenWidth, this));
        binding.skeletonGroup.setShowSkeleton(false);
        binding.skeletonGroup.finishAnimation();
    }

    @Override
    public void setLoading(boolean loading) {
        new CustomDialog.Builder(context).setCancelable(true).setBackgroundResource(R.drawable.shape_accent).show();
    }

    @Override
    public void showMessage(String message) {
        new ToastMessage(context, message, 0);
    }

    @Override
    public void onBindViews() {
        super.onBindViews();
        // The presenter must exist before loadMessages runs and before any item click reaches
        // onItemClicked.
        presenter = new InboxPresenter(context, this);
        configureToolbar(1, getString(R.string.inbox));
        binding.inboxRecyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        binding.inboxRecyclerView.addItemDecoration(new SpacingDecoration());
        binding.inboxRecyclerView.setHasFixedSize(true);
        presenter.loadMessages();
    }

    @Override
    public void showEmpty() {
        binding.inboxRecyclerView.setVisibility(View.GONE);
        binding.noValueTextView.setVisibility(View.VISIBLE);
        binding.skeletonGroup.setShowSkeleton(false);
        binding.skeletonGroup.finishAnimation();
    }

    @Override
    public void showSuccess(String message) {
        new ToastMessage(context, message, 2);
    }

    @Override
    public void onUrlClicked(String url) {
        // ACTION_VIEW with the parsed URL lets the system choose an app. startActivity throws if
        // no app can handle it.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        startActivity(intent);
    }
}
