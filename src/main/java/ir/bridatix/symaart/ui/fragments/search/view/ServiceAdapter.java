/*
 * Lists service search results in a RecyclerView, one row per ServiceItem inflated from
 * item_service. The image height comes from the fragment. Binding fills the image, name,
 * description and a content-type color strip, and a click hands the service id and content type to
 * the SearchView.
 */
package ir.bridatix.symaart.ui.fragments.search.view;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.squareup.picasso.Picasso;

import ir.bridatix.symaart.R;
import ir.bridatix.symaart.binding.ServiceItemBaseBinding;
import ir.bridatix.symaart.model.ServiceItem;

import java.util.ArrayList;

class ServiceAdapter extends RecyclerView.Adapter<ServiceAdapter.ServiceViewHolder> {

    /**
     * The constructor replaces this empty list with the caller's list. That list must not be null,
     * because getItemCount reads its size.
     */
    private ArrayList<ServiceItem> items = new ArrayList<>();
    private Context context;
    /**
     * Image height in pixels. The fragment passes 40% of the screen width, so on a 1080 px wide
     * screen it is (int)(1080 * 0.4) = 432.
     */
    private int itemHeight;
    private SearchView listener;

    ServiceAdapter(Context context, ArrayList<ServiceItem> services, int itemHeight,
                   SearchView listener) {
        this.context = context;
        this.items = services;
        this.itemHeight = itemHeight;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public ServiceViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(ServiceViewHolder holder, int position) {

        if (items.size() > 0)
            holder.bind(items.get(position));
    }

    class ServiceViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private ServiceItemBaseBinding binding;

        ServiceViewHolder(ServiceItemBaseBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // Only the image height is fixed; its width comes from the layout. Picasso's fit then
            // centerCrop fills that box by cropping rather than letterboxing.
            this.binding.serviceImage.getLayoutParams().height = itemHeight;
        }

        public void bind(ServiceItem viewModel) {
            // This checks for null before the length; a service with no thumbnail clears
            // whatever image the row already had.
            if (viewModel.getServiceThumbPath() != null && viewModel.getServiceThumbPath().length() > 0)
                Picasso.with(context).load(viewModel.getServiceThumbPath()).fit().centerCrop().into(this.binding.serviceImage);
            else {
                Picasso.with(context).cancelRequest(this.binding.serviceImage);
                this.binding.serviceImage.setImageDrawable(null);
            }
            this.binding.titleText.setText(viewModel.getServiceName());
            this.binding.descText.setText(viewModel.getServiceDescription());
            this.binding.getRoot().setOnClickListener(this);
            // Types 1, 2 and 3 color the strip blue, yellow and pink. Other values leave the
            // previous color on a recycled row.
            switch (viewModel.getContentTypeId())
            {
                case 1:
                    binding.contentTypeView.setBackgroundColor(ContextCompat.getColor(context,R.color.blue));
                    break;
                case 2:
                    binding.contentTypeView.setBackgroundColor(ContextCompat.getColor(context,R.color.yellow));
                    break;
                case 3:
                    binding.contentTypeView.setBackgroundColor(ContextCompat.getColor(context,R.color.pink));
                    break;
            }
            this.binding.executePendingBindings();
        }

        @Override
        public void onClick(View v)
        {
            // The item is taken from the adapter position at click time rather than captured when
            // the row is bound.
            listener.openService(items.get(getAdapterPosition()).getServiceId(),items.get(getAdapterPosition()).getContentTypeId());
        }
    }

    public void bindViewHolder(ServiceViewHolder holder, int position) {
        if (items.size() > 0)
            holder.bind(items.get(position));
    }

    /**
     * Rows are inflated with the parent's context and not attached, because RecyclerView attaches
     * them itself.
     */
    public ServiceViewHolder createViewHolder(ViewGroup parent, int viewType) {
        ServiceItemBaseBinding itemBinding = DataBindingUtil.inflate(LayoutInflater
                .from(parent.getContext()), R.layout.item_service, parent, false);
        return new ServiceViewHolder(itemBinding);
    }
}
