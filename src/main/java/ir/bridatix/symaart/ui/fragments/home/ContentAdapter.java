/*
 * RecyclerView adapter for the category list that shows placeholder rows until real content
 * arrives. While the skeleton config is enabled it reports ten rows, and bindItem binds nothing
 * while its list is empty. setItems copies the real list, disables the skeleton and redraws. Each
 * ContentHolder sizes its image from the constructor's size and loads the thumbnail with Picasso.
 * It also sets a type badge by content type and reports the item's id and type to the listener on
 * click.
 */
package ir.bridatix.symaart.ui.fragments.home;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.squareup.picasso.Picasso;

import io.brivenia.skeleton.style.SkeletonConfig;
import ir.bridatix.symaart.R;
import ir.bridatix.symaart.adapter.ItemClickListener;
import ir.bridatix.symaart.binding.ContentItemBaseBinding;
import ir.bridatix.symaart.model.VideoSummary;

import java.util.ArrayList;

class ContentAdapter extends RecyclerView.Adapter {
    private ItemClickListener listener;
    private Context context;
    private int imageSize;
    /**
     * Replaced by the constructor and again by setItems. Holders read it again at click time.
     */
    private ArrayList<VideoSummary> items = new ArrayList<>();
    /**
     * Assigned only when the constructor receives a non-null config. getItemCount, setItems and
     * bind all read it.
     */
    private SkeletonConfig skeleton;

    ContentAdapter(Context context, ArrayList<VideoSummary> items, SkeletonConfig skeletonConfig,
                   int size, ItemClickListener _listener) {

        this.context = context;
        this.items = items;
        this.imageSize = size;

        if (skeletonConfig != null) {
            this.skeleton = skeletonConfig;
        }
        this.listener = _listener;

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createContentHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindItem((ContentHolder) holder, position);
    }

    // while the skeleton is shown a fixed number of placeholder rows is displayed
    @Override
    public int getItemCount() {
        return skeleton.isEnabled() ? 10 : items.size();
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
    }

    public void bindItem(final ContentHolder holder, int position) {
        // Guards the skeleton phase: positions 0 to 9 are requested while the list is still empty,
        // so nothing is bound and each row keeps its placeholder. After setItems, getItemCount
        // equals the list size, so every requested position is in range.
        if (items.size() > 0) {
            holder.bind(items.get(position));
        }
    }

    /**
     * Copies the caller's list, so later changes to it don't reach the adapter. The skeleton is
     * disabled before notifyDataSetChanged so that the redraw sees the real size instead of 10.
     */
    public void setItems(ArrayList<VideoSummary> items) {
        this.items = new ArrayList<>();
        this.items.addAll(items);
        skeleton.setEnabled(false);
        notifyDataSetChanged();
    }

    public ContentHolder createContentHolder(ViewGroup parent, int viewType) {
        ContentItemBaseBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.item_content, parent, false);
        return new ContentHolder(binding);
    }

    class ContentHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private ContentItemBaseBinding binding;

        ContentHolder(ContentItemBaseBinding _binding) {
            super(_binding.getRoot());
            this.binding = _binding;
            // The image is an imageSize square and the container is 0.5625 of that tall. With 432
            // px that is a 432×432 image in a 243 px high container.
            binding.contentImgv.getLayoutParams().width = imageSize;
            binding.contentImgv.getLayoutParams().height = imageSize;
            binding.contentRly.getLayoutParams().height = (int) (imageSize * 0.5625);
        }

        public void bind(VideoSummary video) {

            // A null or empty path cancels any pending load for this recycled view and clears its
            // image, so the previous row's thumbnail does not stay visible.
            if (video.getThumbPath() != null && video.getThumbPath().length() > 0) {
                Picasso.with(context)
                        .load(video.getThumbPath())
                        .fit()
                        .centerInside()
                        .into(binding.contentImgv);
            } else {
                Picasso.with(context).cancelRequest(binding.contentImgv);
                binding.contentImgv.setImageDrawable(null);
            }
            binding.titleTv.setText(video.getServiceName());
            binding.subTitleTv.setText(video.getVideoName());

            binding.getRoot().setOnClickListener(this);
            // Type ids other than 1, 2 or 3 leave the background the view already had, which on a
            // recycled row is the previous item's.
            switch (video.getContentTypeId()) {
                case 1:
                    binding.contentTypeLy.setBackgroundResource(R.drawable.shape_video);
                    break;
                case 2:
                    binding.contentTypeLy.setBackgroundResource(R.drawable.shape_music);
                    break;
                case 3:
                    binding.contentTypeLy.setBackgroundResource(R.drawable.shape_article);
                    break;
            }

            // While the skeleton is enabled the row keeps its placeholder animation and returns
            // early. Otherwise the placeholder is removed and pending bindings are applied at
            // once.
            if (skeleton.isEnabled()) {
                binding.skeletonGroup.setAutoPlay(true);
                return;
            }

            binding.skeletonGroup.setShowSkeleton(false);
            binding.skeletonGroup.finishAnimation();
            binding.executePendingBindings();
        }

        @Override
        public void onClick(View view) {
            // getAdapterPosition() is looked up again at click time, so a click uses the current position rather
            // than the one from bind.
            listener.onItemClick(items.get(getAdapterPosition()).getVideoId(), items.get(getAdapterPosition()).getContentTypeId());
        }
    }

}
