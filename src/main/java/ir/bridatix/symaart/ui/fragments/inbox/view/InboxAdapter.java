/*
 * Shows inbox notifications as rows in a RecyclerView. Each row is inflated through data binding
 * into a ViewHolder. The holder sizes the image from the screen width, fills the title, body, link
 * and image from a Notification, and routes clicks to the Listener. A click on the image or the
 * link sends the item's URL; any other click on the row sends the whole item.
 */
package ir.bridatix.symaart.ui.fragments.inbox.view;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.squareup.picasso.Picasso;

import ir.bridatix.symaart.R;
import ir.bridatix.symaart.binding.InboxItemBaseBinding;
import ir.bridatix.symaart.model.Notification;

import java.util.ArrayList;

public class InboxAdapter extends RecyclerView.Adapter {
    private int screenWidth;
    private Listener listener;
    private ArrayList<Notification> items;
    /**
     * Set from each ViewHolder's root view in its constructor and used by Picasso in bind, so it
     * is set before the first bind.
     */
    private Context context;

    InboxAdapter(ArrayList<Notification> items, int screenWidth, Listener listener) {
        this.items = items;
        this.screenWidth = screenWidth;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because createViewHolder only ever builds this adapter's ViewHolder.
        bindItem(((ViewHolder) holder), position);
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
    }

    public void bindItem(ViewHolder holder, int position) {
        Notification item = items.get(position);
        holder.bind(item);
    }

    public ViewHolder createViewHolder(ViewGroup parent, int viewType) {
        InboxItemBaseBinding binding = DataBindingUtil
                .inflate(LayoutInflater.from(parent.getContext()), R.layout.item_inbox, parent, false);

        return new ViewHolder(binding);
    }


    public interface Listener {
        void onItemClicked(Notification notificationBean);

        void onUrlClicked(String url);
    }

    class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private InboxItemBaseBinding binding;

        ViewHolder(InboxItemBaseBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            context = binding.getRoot().getContext();
            ViewGroup.LayoutParams param = binding.inboxImgv.getLayoutParams();
            // The image height is 40% of the screen width; for example, a width of 1080 px gives
            // 432. The params object is changed in place.
            param.height = (int) (screenWidth * 0.4);
            // The root, the link and the image share one listener, and onClick tells them apart by
            // view id.
            binding.getRoot().setOnClickListener(this);
            binding.urlTv.setOnClickListener(this);
            binding.inboxImgv.setOnClickListener(this);
        }

        void bind(Notification item) {
            // The image loads only when the URL is non-empty, and getImageUrl must not return
            // null. Picasso fits the image to the view bounds and centers it without cropping.
            if (item.getImageUrl().length() > 0)
                Picasso.with(context).load(item.getImageUrl()).fit().centerInside().into(binding.inboxImgv);
            binding.titleTv.setText(item.getTitle());
            binding.descTv.setText(item.getBody());
            binding.urlTv.setText(item.getUrl());
            binding.inboxImgv.setVisibility(item.getImageVisibility());
            binding.urlTv.setVisibility(item.getUrlVisibility());
            // The separator is hidden only on the last row. With 5 items, position 4 hides it and
            // positions 0 to 3 show it.
            if (getAdapterPosition() == items.size() - 1) {
                binding.separator.setVisibility(View.INVISIBLE);
            } else {
                binding.separator.setVisibility(View.VISIBLE);
            }
            // Applies the binding right away, so the row has its final content before it is
            // measured and drawn.
            binding.executePendingBindings();
        }

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.inboxImgv:
                case R.id.urlTv:
                    // getAdapterPosition picks the item under the click. The image and the link
                    // both lead to the same URL.
                    listener.onUrlClicked(items.get(getAdapterPosition()).getUrl());
                    break;

                default:
                    listener.onItemClicked(items.get(getAdapterPosition()));
            }
        }
    }
}
