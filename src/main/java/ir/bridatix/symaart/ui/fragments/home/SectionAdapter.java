/*
 * Horizontal card adapter for one home section. It binds straight from the list it was given, with
 * no placeholder phase, so the row count is always the list size. Each SectionHolder sizes its
 * image from the constructor's size and loads the thumbnail with a centre crop. It also colours
 * the type label by content type and, on click, passes the item's id and type to the listener.
 */
package ir.bridatix.symaart.ui.fragments.home;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.squareup.picasso.Picasso;

import ir.bridatix.symaart.R;
import ir.bridatix.symaart.adapter.ItemClickListener;
import ir.bridatix.symaart.binding.ContentCardBaseBinding;
import ir.bridatix.symaart.model.VideoSummary;

import java.util.ArrayList;

class SectionAdapter extends RecyclerView.Adapter {
    private ItemClickListener listener;
    private Context context;
    private int imageSize;
    /**
     * The constructor replaces this with the caller's list itself, not a copy, so the adapter
     * shows SectionFragment's items list.
     */
    private ArrayList<VideoSummary> items = new ArrayList<>();

    SectionAdapter(Context context, ArrayList<VideoSummary> items, int size, ItemClickListener _listener) {
        this.context = context;
        this.items = items;
        this.imageSize = size;
        this.listener = _listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createSectionHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindItem((SectionHolder) holder, position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
    }

    public void bindItem(final SectionHolder holder, int position) {
        holder.bind(this.items.get(position));
    }

    public SectionHolder createSectionHolder(ViewGroup parent, int viewType) {
        ContentCardBaseBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.item_home_part, parent, false);
        return new SectionHolder(binding);
    }

    class SectionHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private ContentCardBaseBinding binding;

        SectionHolder(ContentCardBaseBinding _binding) {
            super(_binding.getRoot());
            this.binding = _binding;
            // The card image is imageSize wide and 0.5625 of it tall; 432 gives 432×243.
            binding.contentImgv.getLayoutParams().width = imageSize;
            binding.contentImgv.getLayoutParams().height = (int) (imageSize * 0.5625);
        }

        public void bind(VideoSummary video) {
            // A null or empty thumb path skips the image load and clears a recycled card's image.
            if (video.getThumbPath() != null && video.getThumbPath().length() > 0) {
                Picasso.with(context).load(video.getThumbPath()).fit().centerCrop().into(binding.contentImgv);
            } else {
                Picasso.with(context).cancelRequest(binding.contentImgv);
                binding.contentImgv.setImageDrawable(null);
            }
            binding.contentTitleTv.setText(video.getServiceName());
            binding.contentDescTv.setText(video.getVideoName());

            // Types 1, 2 and 3 get blue, yellow and pink. Any other id keeps the colour the
            // recycled view last had.
            switch (video.getContentTypeId()) {
                case 1:
                    binding.contentTypeTv.setBackgroundColor(ContextCompat.getColor(context, R.color.blue));
                    break;
                case 2:
                    binding.contentTypeTv.setBackgroundColor(ContextCompat.getColor(context, R.color.yellow));
                    break;
                case 3:
                    binding.contentTypeTv.setBackgroundColor(ContextCompat.getColor(context, R.color.pink));
                    break;
            }

            binding.getRoot().setOnClickListener(this);
            binding.executePendingBindings();
        }

        @Override
        public void onClick(View view) {
            // The position is read at click time, as in ContentAdapter, and both values come from
            // the same entry.
            listener.onItemClick(items.get(getAdapterPosition()).getVideoId(), items.get(getAdapterPosition()).getContentTypeId());
        }
    }
}
