// Stand-in for android.support.v4.app.FragmentTransaction (support-v4): executed at commit, reversible by a back-stack pop.
package android.support.v4.app;

import java.util.ArrayList;

public class FragmentTransaction {
    final FragmentManager manager;
    final ArrayList<Fragment> fragments = new ArrayList<>();
    final ArrayList<Boolean> adds = new ArrayList<>();
    boolean addToBackStack;

    FragmentTransaction(FragmentManager manager) {
        this.manager = manager;
    }

    public FragmentTransaction add(int containerViewId, Fragment fragment) {
        return add(containerViewId, fragment, null);
    }

    public FragmentTransaction add(int containerViewId, Fragment fragment, String tag) {
        fragment.containerId = containerViewId;
        fragment.tag = tag;
        fragments.add(fragment);
        adds.add(true);
        return this;
    }

    public FragmentTransaction replace(int containerViewId, Fragment fragment) {
        for (Fragment f : manager.added) if (f.containerId == containerViewId) remove(f);
        return add(containerViewId, fragment);
    }

    public FragmentTransaction remove(Fragment fragment) {
        fragments.add(fragment);
        adds.add(false);
        return this;
    }

    public FragmentTransaction addToBackStack(String name) {
        addToBackStack = true;
        return this;
    }

    /**
     * Runs the operations at once, where the library schedules them on the main thread; a second
     * commit is not refused with IllegalStateException as the library does.
     */
    public int commit() {
        run(false);
        if (!addToBackStack) return -1;
        manager.backStack.add(this);
        return manager.backStack.size() - 1;
    }

    void run(boolean reverse) {
        for (int n = fragments.size(), i = 0; i < n; i++) {
            int k = reverse ? n - 1 - i : i;
            if (adds.get(k) != reverse) manager.add(fragments.get(k));
            else manager.remove(fragments.get(k));
        }
    }
}
