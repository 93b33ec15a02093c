/*
 * Callbacks the inbox presenter uses to show either a list of notifications or an empty state.
 */
package ir.bridatix.symaart.ui.fragments.inbox.view;

import ir.bridatix.symaart.base.ViewStateListener;
import ir.bridatix.symaart.model.Notification;

import java.util.ArrayList;

public interface InboxView extends ViewStateListener {
    void showMessages(ArrayList<Notification> messages);

    void showEmpty();
}
