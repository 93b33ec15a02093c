/*
 * Callbacks the services presenter drives: showServices delivers a parsed list, alongside the
 * message and loading callbacks inherited from ViewStateListener.
 */
package ir.bridatix.symaart.ui.fragments.services.view;

import ir.bridatix.symaart.base.ViewStateListener;
import ir.bridatix.symaart.model.ServiceItem;

import java.util.ArrayList;

public interface ServicesView extends ViewStateListener {

    void showServices(ArrayList<ServiceItem> serviceItems);
}
