/*
 * Immutable holder that keeps one TabHomeFragment reference, set once at construction.
 */
package home;

import com.meltatix.features.main.home.TabHomeFragment;

public final class TabHomeFragmentHolder {
    public final TabHomeFragment tabHomeFragment;

    public TabHomeFragmentHolder(TabHomeFragment tabHomeFragment) {
        this.tabHomeFragment = tabHomeFragment;
    }
}
