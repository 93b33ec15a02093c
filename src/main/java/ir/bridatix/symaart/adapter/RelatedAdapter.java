/*
 * Shows related videos as clickable rows in a RecyclerView. createHolder inflates
 * item_related_content, and each RelatedHolder sizes its image from the itemWidth given to the
 * constructor. bind loads the thumbnail with Picasso, sets the service and video names, colors a
 * content-type marker and hides the divider on the last row. A tap resolves the holder's current
 * adapter position back to its VideoSummary and sends that item's video id and content type to the
 * ItemClickListener. The context, list, width and listener are all set once, in the constructor.
 */
package ir.bridatix.symaart.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.squareup.picasso.Picasso;

import ir.bridatix.symaart.R;
import ir.bridatix.symaart.binding.RelatedContentItemBaseBinding;
import ir.bridatix.symaart.model.VideoSummary;

import java.util.ArrayList;

public class RelatedAdapter extends RecyclerView.Adapter<RelatedAdapter.RelatedHolder> {

    private ArrayList<VideoSummary> items = new ArrayList<>();
    private Context context;
    private int itemWidth;
    private ItemClickListener listener;

    class RelatedHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private RelatedContentItemBaseBinding binding;

        RelatedHolder(RelatedContentItemBaseBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // Sizes are set once, when the holder is created, and rebinding never changes them; an
            // itemWidth of 320 gives a 320 px image and a layout height of (int)(320 * 0.5625) =
            // 180 px.
            this.binding.iconImage.getLayoutParams().width = itemWidth;
            // 16:9 aspect ratio
            this.binding.itemLayout.getLayoutParams().height = (int)(itemWidth * 0.5625);
        }

        public void bind (VideoSummary item) {
            // A null or empty thumbnail path clears the image a recycled row already showed.
            if (item.getThumbPath() != null && item.getThumbPath().length() > 0) {
                // fit() resizes to the ImageView's measured bounds, and centerInside keeps the
                // whole thumbnail visible inside them.
                Picasso.with(context).load(item.getThumbPath())
                        .fit()
                        .centerInside()
                        .into(binding.iconImage);
            } else {
                // Cancelling stops a load still pending from this view's earlier bind, so it
                // cannot paint an old image over this row.
                Picasso.with(context).cancelRequest(binding.iconImage);
                binding.iconImage.setImageDrawable(null);
            }
            binding.titleText.setText(item.getServiceName());
            binding.subTitleText.setText(item.getVideoName());

            // The holder itself is the listener, so onClick looks the item up at tap time instead
            // of capturing it here.
            binding.getRoot().setOnClickListener(this);

            // Only content types 1, 2 and 3 set a color; any other value leaves the color the
            // recycled view last had.
            switch (item.getContentTypeId()) {
                case 1:
                    binding.contentTypeView.setBackgroundColor(ContextCompat.getColor(context, R.color.blue));
                    break;
                case 2:
                    binding.contentTypeView.setBackgroundColor(ContextCompat.getColor(context, R.color.yellow));
                    break;
                case 3:
                    binding.contentTypeView.setBackgroundColor(ContextCompat.getColor(context, R.color.pink));
                    break;
            }
            binding.dividerView.setVisibility(getAdapterPosition() == items.size() -1 ? View.GONE : View.VISIBLE);//don't show divider for the last item
            binding.executePendingBindings();
        }

        @Override
        public void onClick(View v) {
            // Reads the item through the current adapter position, so the reported id matches
            // where the row now sits in the list.
            listener.onItemClick(items.get(getAdapterPosition()).getVideoId(), items.get(getAdapterPosition()).getContentTypeId());
        }
    }

    /**
     * The list is stored by reference, so later edits to it are what the adapter shows.
     */
    public RelatedAdapter(Context context, ArrayList<VideoSummary> items, int itemWidth, ItemClickListener listener) {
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
    public RelatedHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return  createHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RelatedHolder viewHolder, int position) {
        bindHolder(viewHolder, position);
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
    }

    public void bindHolder(RelatedHolder holder, int position) {
        // getItemCount returns 0 for an empty list, so RecyclerView makes no bind calls then; this
        // guard only applies when bindHolder is called directly.
        if (items.size()>0)
            holder.bind(items.get(position));
    }
    
    public RelatedHolder createHolder(ViewGroup parent, int viewType) {
        RelatedContentItemBaseBinding binding =
                DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                        R.layout.item_related_content, parent, false);
        return new RelatedHolder(binding);
    }
}
