/*
 * Feeds a RecyclerView with comment rows. createHolder inflates item_comment through data binding
 * and wraps it in a CommentHolder, and bindHolder passes the comment at each position to that
 * holder. The holder then sets the sender and text and hides the separator on the last row. The
 * holder reads the outer adapter's list, so the list given to the constructor is exactly what is
 * shown.
 */
package ir.bridatix.symaart.adapter;

import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import ir.bridatix.symaart.R;
import ir.bridatix.symaart.binding.CommentItemBaseBinding;
import ir.bridatix.symaart.model.Comment;

import java.util.ArrayList;

public class CommentAdapter extends RecyclerView.Adapter<CommentAdapter.CommentHolder>{

    /**
     * Each createHolder call overwrites this, so it only ever refers to the most recently inflated
     * row; every holder keeps its own binding.
     */
    private CommentItemBaseBinding binding;
    private ArrayList<Comment> comments = new ArrayList<>();

    class CommentHolder extends RecyclerView.ViewHolder {

        private CommentItemBaseBinding binding;

        CommentHolder(CommentItemBaseBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind (Comment comment) {

            binding.senderTv.setText(comment.getName());
            binding.commentTv.setText(comment.getComment());

            binding.separator.setVisibility(getAdapterPosition() == comments.size() -1 ? View.GONE : View.VISIBLE);//don't show divider for the last item
            // Applies the new text immediately rather than on the next frame, so the row is
            // measured with current content.
            binding.executePendingBindings();
        }
    }
    
    /**
     * Keeps the caller's list by reference, replacing the empty default.
     */
    public CommentAdapter(ArrayList<Comment> comments) {
        this.comments = comments;
    }

    @Override
    public int getItemCount() {
        return comments.size();
    }

    @Override
    public CommentAdapter.CommentHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return  createHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(CommentAdapter.CommentHolder viewHolder, int position) {
        bindHolder(viewHolder, position);
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
    }

    public void bindHolder(CommentAdapter.CommentHolder holder, int position) {
        // RecyclerView only binds positions below getItemCount, so position always indexes into
        // comments.
        holder.bind(comments.get(position));
    }
    
    public CommentAdapter.CommentHolder createHolder(ViewGroup parent, int viewType) {
        binding =
                DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                        R.layout.item_comment, parent, false);
        return new CommentAdapter.CommentHolder(binding);
    }
}
