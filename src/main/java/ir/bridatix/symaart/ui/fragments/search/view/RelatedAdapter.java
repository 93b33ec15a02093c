/*
 * Lists video search results in a RecyclerView, one row per VideoSummary inflated from
 * item_related_content through data binding. The thumbnail width comes from the fragment, and the
 * row height follows from it. Binding fills the title, subtitle, thumbnail and a content-type
 * badge, and hides the divider on the last row. A click reports the row's video id and content
 * type to the SearchView.
 */
package ir.bridatix.symaart.ui.fragments.search.view;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.squareup.picasso.Picasso;

import ir.bridatix.symaart.R;
import ir.bridatix.symaart.binding.RelatedContentItemBaseBinding;
import ir.bridatix.symaart.model.VideoSummary;

import java.util.ArrayList;

class RelatedAdapter extends RecyclerView.Adapter<RelatedAdapter.RelatedViewHolder> {

    /**
     * The constructor replaces this empty list with the caller's list. That list must not be null,
     * because getItemCount calls size on it.
     */
    private ArrayList<VideoSummary> items = new ArrayList<>();
    private Context context;
    /**
     * Thumbnail width in pixels; the fragment passes 40% of the screen width.
     */
    private int itemWidth;
    private SearchView listener;

    RelatedAdapter(Context context, ArrayList<VideoSummary> items, int itemWidth, SearchView listener) {
        this.context = context;
        this.items = items;
        this.itemWidth = itemWidth;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public RelatedViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RelatedViewHolder holder, int position) {
        bindViewHolder(holder, position);
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
    }

    class RelatedViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private RelatedContentItemBaseBinding binding;

        RelatedViewHolder(RelatedContentItemBaseBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // Only the icon width is set directly. For an itemWidth of 400 px, the row layout
            // becomes (int)(400 * 0.5625) = 225 px tall.
            this.binding.iconImage.getLayoutParams().width = itemWidth;
            // 16:9 height for the given width
            this.binding.itemLayout.getLayoutParams().height = (int) (itemWidth * 0.5625);
        }

        public void bind(VideoSummary model) {

            // The thumbnail is loaded only when its path is non-null and non-empty; otherwise a
            // recycled row's image is cleared.
            if (model.getThumbPath() != null && model.getThumbPath().length() > 0)
                Picasso.with(context).load(model.getThumbPath()).fit().centerInside().into(this.binding.iconImage);
            else {
                Picasso.with(context).cancelRequest(this.binding.iconImage);
                this.binding.iconImage.setImageDrawable(null);
            }

            this.binding.titleText.setText(model.getTitle());
            this.binding.subTitleText.setText(model.getSubTitle());
            this.binding.getRoot().setOnClickListener(this);
            // Content types 1, 2 and 3 pick the video, music and article badge shapes. Any other
            // value leaves the badge unchanged, which on a recycled row may be the previous item's
            // badge.
            switch (model.getContentTypeId())
            {
                case 1:
                    binding.contentTypeView.setBackgroundResource(R.drawable.shape_video);
                    break;
                case 2:
                    binding.contentTypeView.setBackgroundResource(R.drawable.shape_music);
                    break;
                case 3:
                    binding.contentTypeView.setBackgroundResource(R.drawable.shape_article);
                    break;
            }

            // The divider is hidden only on the last row. Visibility is set in both branches
            // because rows are recycled.
            if(getAdapterPosition() == items.size()-1)
                binding.dividerView.setVisibility(View.GONE);
            else
                binding.dividerView.setVisibility(View.VISIBLE);
            this.binding.executePendingBindings();
        }

        @Override
        public void onClick(View v)
        {
            // The item is looked up by the holder's adapter position at click time, not by the
            // position it was bound at.
            listener.openVideo(items.get(getAdapterPosition()).getVideoId(),items.get(getAdapterPosition()).getContentTypeId());
        }
    }

    public void bindViewHolder(RelatedViewHolder holder, int position) {
        if (items.size() > 0)
            holder.bind(items.get(position));
    }

    public RelatedViewHolder createViewHolder(ViewGroup parent, int viewType) {
        RelatedContentItemBaseBinding itemBinding = DataBindingUtil.inflate(LayoutInflater
                .from(parent.getContext()), R.layout.item_related_content, parent, false);
        return new RelatedViewHolder(itemBinding);
    }
}
