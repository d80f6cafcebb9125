/*
 * Supplies a two-page ViewPager2 with fragments, creating a MapFragment for position 0 and a
 * SecondTabFragment for position 1.
 */
package app.route.adapters;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import app.map.ui.MapFragment;
import app.map.ui.SecondTabFragment;

public final class TabPagerAdapter extends FragmentStateAdapter {
    public TabPagerAdapter(FragmentActivity fm) {
        super(fm);
    }

    @Override
    public Fragment createFragment(int position) {
        Fragment fragment;
        switch (position) {
            case 0:
                fragment = new MapFragment();
                break;
            case 1:
                fragment = new SecondTabFragment();
                break;
            default:
                // Any position outside 0 and 1 also gets a SecondTabFragment instead of leaving
                // fragment unassigned.
                fragment = new SecondTabFragment();
        }

        return fragment;
    }

    @Override
    public int getItemCount() {
        // This fixed count limits the pager to the two pages built above.
        return 2;
    }
}
