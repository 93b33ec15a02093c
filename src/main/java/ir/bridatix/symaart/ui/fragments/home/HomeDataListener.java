/*
 * Callback that receives a loaded AppInfo, on top of the view-state calls inherited from
 * ViewStateListener.
 */
package ir.bridatix.symaart.ui.fragments.home;

import ir.bridatix.symaart.base.ViewStateListener;
import ir.bridatix.symaart.ui.fragments.info.data.AppInfo;

public interface HomeDataListener extends ViewStateListener {
    void onHomeData(AppInfo appInfo);
}
