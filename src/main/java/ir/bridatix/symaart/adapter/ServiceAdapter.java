/*
 * Shows services as clickable tiles in a RecyclerView. createHolder inflates item_service, and
 * each ServiceHolder sets its image height from the constructor's itemWidth. bind loads the
 * thumbnail with Picasso, sets the name and description, and picks a background drawable by
 * content type. A tap maps the holder's adapter position back to its ServiceItem and sends that
 * item's service id and content type to the ItemClickListener.
 */
package ir.bridatix.symaart.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.squareup.picasso.Picasso;

import ir.bridatix.symaart.R;
import ir.bridatix.symaart.binding.ServiceItemBaseBinding;
import ir.bridatix.symaart.model.ServiceItem;

import java.util.ArrayList;

public class ServiceAdapter extends RecyclerView.Adapter<ServiceAdapter.ServiceHolder> {

    private ArrayList<ServiceItem> items = new ArrayList<>();
    private Context context;
    private int itemWidth;
    private ItemClickListener listener;

    class ServiceHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        
        private ServiceItemBaseBinding binding;

        ServiceHolder(ServiceItemBaseBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // Only the height is set, once per holder; with an itemWidth of 240 the image is 240
            // px tall.
            this.binding.serviceImage.getLayoutParams().height = itemWidth;
        }

        public void bind (ServiceItem item) {
            // Loads only when a path is present; otherwise the recycled view's old image is cleared.
            if (item.getServiceThumbPath() != null && item.getServiceThumbPath().length() > 0) {
                // centerCrop fills the fitted bounds and trims the overflow, unlike centerInside
                // in the related-content list.
                Picasso.with(context).load(item.getServiceThumbPath())
                        .fit()
                        .centerCrop()
                        .into(binding.serviceImage);
            } else {
                // Cancelling drops any load still pending from this view's previous bind, so a
                // late image cannot land on this tile.
                Picasso.with(context).cancelRequest(binding.serviceImage);
                binding.serviceImage.setImageDrawable(null);
            }
            binding.titleText.setText(item.getServiceName());
            binding.descText.setText(item.getServiceDescription());

            binding.getRoot().setOnClickListener(this);

            // Types 1, 2 and 3 map to the video, music and article shapes; any other value keeps
            // the background from the view's previous use.
            switch (item.getContentTypeId()) {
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
            
            // Applies the bound values now rather than on the next frame, so the tile is measured
            // with its current text.
            binding.executePendingBindings();
        }

        @Override
        public void onClick(View v) {
            // Resolves the item at tap time through the holder's current position and sends its
            // service id and content type.
            listener.onItemClick(items.get(getAdapterPosition()).getServiceId(), items.get(getAdapterPosition()).getContentTypeId());
        }
    }

    public ServiceAdapter(Context context, ArrayList<ServiceItem> items, int itemWidth, ItemClickListener listener) {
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
    public ServiceHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return  createHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(ServiceHolder viewHolder, int position) {
        bindHolder(viewHolder, position);
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
    }

    public void bindHolder(ServiceHolder holder, int position) {
        // RecyclerView does not bind rows when getItemCount is 0, so this guard only matters for
        // direct calls.
        if (items.size()>0)
            holder.bind(items.get(position));
    }
    
    public ServiceHolder createHolder(ViewGroup parent, int viewType) {
        ServiceItemBaseBinding binding =
                DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                        R.layout.item_service, parent, false);
        return new ServiceHolder(binding);
    }
}
