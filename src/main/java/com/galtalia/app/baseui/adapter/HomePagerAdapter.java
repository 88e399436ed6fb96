/*
 * Pager adapter for four home tabs. It keeps a map from position to the fragments that are
 * currently instantiated, so callers can reach a live page by index. A fragment is added to the
 * map when the base class instantiates its page. It is removed before the base class destroys that
 * page.
 */
package com.galtalia.app.baseui.adapter;

import android.util.SparseArray;
import android.view.ViewGroup;

import androidx.annotation.IntDef;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class HomePagerAdapter extends FragmentStatePagerAdapter {

    private static final int TOTAL_TAB_ITEM = 4;

    /**
     * Holds only live pages. getRegisteredFragment returns null for any position that has not been
     * instantiated yet or has already been destroyed.
     */
    SparseArray<Fragment> registeredFragments = new SparseArray<>();

    public HomePagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        Fragment fragment = (Fragment) super.instantiateItem(container, position);
        // Whatever fragment the base class returns for this position is stored, replacing any
        // earlier entry at that key.
        registeredFragments.put(position, fragment);
        return fragment;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        registeredFragments.remove(position);
        super.destroyItem(container, position, object);
    }

    public Fragment getRegisteredFragment(int position) {
        return registeredFragments.get(position);
    }

    @Override
    public int getCount() {
        // Always four, one page for each of the Tab values 0 through 3.
        return TOTAL_TAB_ITEM;
    }

    @Override
    public Fragment getItem(int position) {
        return null;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return null;
    }


    public static class Home {
        /**
         * Lint checks that ints annotated with Tab are one of these four values. SOURCE retention
         * keeps the annotation out of compiled classes.
         */
        @IntDef({Tab.WALK_IN_CARE_CENTERS, Tab.LOCATIONS, Tab.VIRTUAL_VISIT, Tab.FIND_DOCTOR})
        @Retention(RetentionPolicy.SOURCE)
        public @interface Tab {
            int WALK_IN_CARE_CENTERS = 0;
            int LOCATIONS = 1;
            int VIRTUAL_VISIT = 2;
            int FIND_DOCTOR = 3;
        }
    }
}
