/*
 * Shows the user's bookmarked videos in a RecyclerView. It starts with skeleton placeholder rows
 * and switches to real rows once items arrive. The fragment builds the adapter with an empty list
 * and a skeleton config. setItems then puts in a copy of the loaded list and turns the skeleton
 * off, which changes both the row count and how each row finishes binding. Row taps and delete
 * taps go back to the BookmarksListener with the video id. After a deletion is confirmed,
 * removeItem drops the row and reports an emptied list through showEmpty.
 */
package ir.bridatix.symaart.ui.fragments.bookmarks;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.squareup.picasso.Picasso;

import io.brivenia.skeleton.style.SkeletonConfig;
import ir.bridatix.symaart.R;
import ir.bridatix.symaart.binding.ContentItemBaseBinding;
import ir.bridatix.symaart.model.VideoSummary;

import java.util.ArrayList;

class BookmarksAdapter extends RecyclerView.Adapter {

    private ArrayList<VideoSummary> items = new ArrayList<>();
    private int imageSize;
    private SkeletonConfig skeleton;
    private Context context;
    private BookmarksListener listener;

    /**
     * The items list is stored as given, not copied, so changes the caller makes to it show here
     * until setItems replaces it.
     */
    BookmarksAdapter(Context context, ArrayList<VideoSummary> items, SkeletonConfig config, int imageSize, BookmarksListener listener) {
        this.context = context;
        this.items = items;
        this.imageSize = imageSize;
        if (config != null)
            skeleton = config;
        this.listener = listener;
    }

    /**
     * While the skeleton is enabled the count ignores items, so ten placeholder rows are bound
     * even when the list is empty.
     */
    @Override
    public int getItemCount() {
        // placeholder rows while the skeleton is showing
        if (skeleton.isEnabled())
            return 10;
        else
            return items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindItem((ViewHolder) holder, position);
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
    }

    /**
     * Binding is skipped while the list is empty, which is the state during the placeholder phase
     * the fragment starts with. Those rows keep their skeleton layout.
     */
    public void bindItem(ViewHolder holder, int position) {
        if (items.size() > 0) {
            holder.bind(items.get(position));
        }
    }

    void setItems(ArrayList<VideoSummary> items) {
        // Copying into a fresh list means later changes to the caller's list don't reach the
        // adapter. Turning the skeleton off before notifyDataSetChanged makes getItemCount switch
        // from 10 to the real size and makes bind take its non-skeleton branch.
        this.items = new ArrayList<>();
        this.items.addAll(items);
        skeleton.setEnabled(false);
        notifyDataSetChanged();
    }

    public ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        ContentItemBaseBinding itemBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_content, parent, false);
        return new ViewHolder(itemBinding);
    }

    void removeItem(int position) {
        // The position is the one the fragment saved when delete was tapped. The full refresh
        // rebinds the rows, so the remaining holders report their shifted positions on later
        // clicks.
        items.remove(position);
        notifyDataSetChanged();

        if (items.size() == 0) {
            listener.showEmpty();
        }
    }

    class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private ContentItemBaseBinding binding;

        ViewHolder(ContentItemBaseBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

            // Images are square at imageSize, and the content area is 0.5625 (9/16) of that high.
            // For example, 540 px gives 540 * 0.5625 = 303.75, which the int cast truncates to
            // 303.
            this.binding.contentImgv.getLayoutParams().width = imageSize;
            this.binding.contentImgv.getLayoutParams().height = imageSize;
            this.binding.contentRly.getLayoutParams().height = (int) (imageSize * 0.5625);
        }

        public void bind(VideoSummary video) {
            // Null or empty thumbnail paths skip image loading and clear whatever the view held before.
            if (video.getThumbPath() != null && video.getThumbPath().length() > 0)
                Picasso.with(context).load(video.getThumbPath()).fit().centerInside().into(binding.contentImgv);
            else {
                Picasso.with(context).cancelRequest(binding.contentImgv);
                binding.contentImgv.setImageDrawable(null);
            }

            binding.titleTv.setText(video.getServiceName());
            binding.subTitleTv.setText(video.getVideoName());
            binding.deleteImgBtn.setVisibility(View.VISIBLE);

            // One holder listens for both the delete button and the whole row, and onClick tells
            // them apart by view id.
            binding.deleteImgBtn.setOnClickListener(this);
            binding.getRoot().setOnClickListener(this);

            // Content types 1, 2 and 3 colour the type strip blue, yellow and pink. Any other id
            // sets no colour, so a recycled view keeps the colour it had before.
            switch (video.getContentTypeId()) {
                case 1:
                    binding.contentTypeLy.setBackgroundColor(ContextCompat.getColor(context, R.color.blue));
                    break;
                case 2:
                    binding.contentTypeLy.setBackgroundColor(ContextCompat.getColor(context, R.color.yellow));
                    break;
                case 3:
                    binding.contentTypeLy.setBackgroundColor(ContextCompat.getColor(context, R.color.pink));
                    break;
            }

            // While the skeleton is on, the shimmer keeps playing. Once it is off, the skeleton is
            // hidden, its animation is stopped and pending bindings are flushed so the real text
            // and image show at once.
            if (skeleton.isEnabled()) {
                binding.skeletonGroup.setAutoPlay(true);
            } else {
                binding.skeletonGroup.setShowSkeleton(false);
                binding.skeletonGroup.finishAnimation();
                binding.executePendingBindings();
            }
        }

        @Override
        public void onClick(View v) {
            // A row tapped before the next layout after a change has no position (-1) yet.
            if (getAdapterPosition() == -1) return;
            if (v.getId() == R.id.deleteImgBtn) {
                // getAdapterPosition() is read at click time, so the position follows any earlier removals.
                listener.onDeleteItem(items.get(getAdapterPosition()).getVideoId(), getAdapterPosition());
            } else {
                // Any tap outside the delete button opens the item, and the fragment picks the
                // screen from the content type passed here.
                listener.onItemClick(items.get(getAdapterPosition()).getVideoId(), items.get(getAdapterPosition()).getContentTypeId());
            }
        }
    }
}
