// Stand-in for android.support.v4.app.Fragment (support-v4): lifecycle driven by FragmentManager.
package android.support.v4.app;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class Fragment {
    static final int INITIALIZING = 0, CREATED = 1, STARTED = 2, RESUMED = 3;
    int state = INITIALIZING;
    int containerId;
    String tag;
    FragmentActivity activity;
    FragmentManager manager;
    Bundle arguments;
    View view;

    public void onAttach(Context context) {
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    public void onStart() {
    }

    public void onResume() {
    }

    public void onStop() {
    }

    public final FragmentActivity getActivity() {
        return activity;
    }

    public Context getContext() {
        return activity;
    }

    public final FragmentManager getFragmentManager() {
        return manager;
    }

    public void setArguments(Bundle args) {
        arguments = args;
    }

    public final Bundle getArguments() {
        return arguments;
    }

    public final String getString(int resId) {
        return activity.getString(resId);
    }

    public void startActivity(Intent intent) {
        activity.startActivity(intent);
    }

    void moveTo(int target) {
        // Attaching calls onAttach and onCreateView but no onCreate or onActivityCreated, unlike
        // the library.
        if (state < CREATED && target >= CREATED) {
            activity = manager.host;
            onAttach(activity);
            if (containerId != 0) {
                ViewGroup container = activity.findViewById(containerId);
                view = onCreateView(activity.getLayoutInflater(), container, null);
                if (view != null) container.addView(view);
            }
            state = CREATED;
        }
        if (state < STARTED && target >= STARTED) {
            onStart();
            state = STARTED;
        }
        if (state < RESUMED && target >= RESUMED) {
            onResume();
            state = RESUMED;
        }
        // Leaving RESUMED calls no onPause here, unlike the library.
        if (state > STARTED && target < RESUMED) state = STARTED;
        if (state == STARTED && target < STARTED) {
            onStop();
            state = CREATED;
        }
        // Teardown calls no onDestroyView, onDestroy or onDetach, which the library calls in that
        // order.
        if (state == CREATED && target < CREATED) {
            if (view != null) ((ViewGroup) view.getParent()).removeView(view);
            view = null;
            activity = null;
            state = INITIALIZING;
        }
    }
}
