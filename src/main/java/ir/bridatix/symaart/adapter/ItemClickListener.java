/*
 * Callback that adapters use to report a tapped row's content id and content type.
 */
package ir.bridatix.symaart.adapter;

public interface ItemClickListener {
    void onItemClick(String contentId, short contentType);
}
