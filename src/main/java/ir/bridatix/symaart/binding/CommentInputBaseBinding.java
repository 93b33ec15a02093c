/*
 * Gives callers direct final references to the comment sheet's input, confirm button, title text
 * and list, so they need no view lookups. A subclass finds the views and passes them into the
 * constructor.
 */
package ir.bridatix.symaart.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import ir.bridatix.symaart.components.CustomEditText;

/**
 * Abstract holder for the bottom comment sheet: the input, its confirm button, a title and the
 * comment list.
 */
public abstract class CommentInputBaseBinding extends ViewDataBinding {

    /**
     * Each view is stored exactly as passed, with no null check, so a view the subclass could not
     * find shows up as a null field.
     */
    protected CommentInputBaseBinding(DataBindingComponent bindingComponent, View root_, int localFieldCount, CustomEditText commentInput, AppCompatButton confirmCommentBtn, TextView commentsTitleTxt, RecyclerView commentsRecycler) {
        super(bindingComponent, root_, localFieldCount);
        this.commentInput = commentInput;
        this.confirmCommentBtn = confirmCommentBtn;
        this.commentsTitleTxt = commentsTitleTxt;
        this.commentsRecycler = commentsRecycler;
    }

    public final CustomEditText commentInput;

    public final AppCompatButton confirmCommentBtn;

    public final TextView commentsTitleTxt;

    public final RecyclerView commentsRecycler;

}
