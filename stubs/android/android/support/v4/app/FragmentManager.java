// Stand-in for android.support.v4.app.FragmentManager (support-v4): added fragments and a back stack of transactions.
package android.support.v4.app;

import java.util.ArrayList;

public class FragmentManager {
    final FragmentActivity host;
    final ArrayList<Fragment> added = new ArrayList<>();
    final ArrayList<FragmentTransaction> backStack = new ArrayList<>();
    int state = Fragment.INITIALIZING;

    FragmentManager(FragmentActivity host) {
        this.host = host;
    }

    public FragmentTransaction beginTransaction() {
        return new FragmentTransaction(this);
    }

    public boolean popBackStackImmediate() {
        if (backStack.isEmpty()) return false;
        backStack.remove(backStack.size() - 1).run(true);
        return true;
    }

    public int getBackStackEntryCount() {
        return backStack.size();
    }

    /**
     * Searches only added fragments, not also the active ones as the library does; a null tag
     * throws here instead of giving null.
     */
    public Fragment findFragmentByTag(String tag) {
        for (int i = added.size() - 1; i >= 0; i--) {
            if (tag.equals(added.get(i).tag)) return added.get(i);
        }
        return null;
    }

    void add(Fragment fragment) {
        added.add(fragment);
        fragment.manager = this;
        fragment.moveTo(state);
    }

    void remove(Fragment fragment) {
        added.remove(fragment);
        fragment.moveTo(Fragment.INITIALIZING);
    }

    void dispatch(int newState) {
        state = newState;
        for (Fragment fragment : new ArrayList<>(added)) fragment.moveTo(newState);
    }
}
