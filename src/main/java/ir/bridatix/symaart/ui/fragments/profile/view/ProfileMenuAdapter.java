/*
 * Draws profile menu entries and forwards taps to a ProfileView. Each holder binds one MenuItem,
 * toggling its separator, header and, for the update entry, an installed-version subtitle. One
 * clickEnabled flag, shared by all holders, lets a single tap through and stays false until the
 * view calls enableClicks.
 */
package ir.bridatix.symaart.ui.fragments.profile.view;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import ir.bridatix.symaart.R;
import ir.bridatix.symaart.binding.ItemBaseBinding;
import ir.bridatix.symaart.ui.fragments.menu.item.MenuItem;

import java.util.ArrayList;

class ProfileMenuAdapter extends RecyclerView.Adapter {

    private ArrayList<MenuItem> items = new ArrayList<>();
    private Context context;
    private ProfileView listener;
    /**
     * Shared by every holder; cleared on each accepted tap and set again only by enableClicks.
     */
    private boolean clickEnabled = true;

    ProfileMenuAdapter(Context context, ArrayList<MenuItem> items, ProfileView listener) {
        this.context = context;
        // The caller's list is stored by reference, replacing the initial empty one.
        this.items = items;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because createHolder is the only source of holders for this adapter.
        bindItem((MenuItemHolder) holder, position);
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
    }

    public void bindItem(MenuItemHolder holder, int position) {
        holder.bind(items.get(position));
    }

    public MenuItemHolder createHolder(ViewGroup parent, int viewType) {
        ItemBaseBinding itemBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_profile, parent, false);
        return new MenuItemHolder(itemBinding);
    }

    void enableClicks() {
        clickEnabled = true;
    }

    class MenuItemHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private ItemBaseBinding binding;

        MenuItemHolder(ItemBaseBinding itemBinding) {
            super(itemBinding.getRoot());
            this.binding = itemBinding;
        }

        public void bind(MenuItem item) {
            // Both branches set visibility because holders are recycled; leaving one out would
            // keep a previous row's state.
            if (item.isShowLine()) {
                binding.separator.setVisibility(View.VISIBLE);
            } else {
                binding.separator.setVisibility(View.GONE);
            }
            if (item.isHeader()) {
                binding.headerTv.setVisibility(View.VISIBLE);
                binding.headerTv.setText(item.getHeaderTitle());
            } else {
                binding.headerTv.setVisibility(View.GONE);
            }

            binding.titleTv.setText(item.getTitle());
            binding.iconImgv.setImageResource(item.getResIcon());

            // The update entry also shows the installed version
            if (item.getTitle().equals(context.getString(R.string.update))) {
                // If the lookup throws, pInfo stays null and the concatenation below appends the
                // text "null" to the version label.
                PackageInfo pInfo = null;
                try {
                    pInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
                } catch (PackageManager.NameNotFoundException e) {
                    e.printStackTrace();
                }
                String versionName = context.getString(R.string.version) + (pInfo != null ? pInfo.versionName : null);
                binding.subTitleTv.setText(versionName);
                binding.subTitleTv.setVisibility(View.VISIBLE);
            } else {
                binding.subTitleTv.setVisibility(View.GONE);
            }
            // The holder itself is the listener, so a tap resolves the row from its current
            // adapter position instead of a bound item.
            binding.itemRly.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // Taps while locked are dropped, so a quick double tap triggers only one action.
            if (clickEnabled) {
                clickEnabled = false;
                MenuItem item = items.get(getAdapterPosition());
                listener.onMenuSelected(item.getNumericId());
            }
        }
    }

}
