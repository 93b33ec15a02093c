/*
 * Abstract holder for a comment row's views (the row layout, the sender and comment text views and
 * a separator), each assigned once by a subclass constructor and exposed as a public final field,
 * with localFieldCount passed unchanged to ViewDataBinding.
 */
package ir.bridatix.symaart.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public abstract class CommentItemBaseBinding extends ViewDataBinding {
    public final LinearLayout commentLy;
    public final TextView commentTv;
    public final TextView senderTv;
    public final View separator;

    protected CommentItemBaseBinding(DataBindingComponent bindingComponent, View root,
                                     int localFieldCount, LinearLayout commentLy,
                                     TextView commentTv, TextView senderTv,
                                     View separator) {
        super(bindingComponent, root, localFieldCount);
        this.commentLy = commentLy;
        this.commentTv = commentTv;
        this.senderTv = senderTv;
        this.separator = separator;
    }
}
