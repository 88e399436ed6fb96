/*
 * Supplies the five tab pages of the main screen to a pager through FragmentStatePagerAdapter.
 * getItem builds one root fragment per tab position, and a SparseArray keyed by position tracks
 * the pages that are currently live. instantiateItem records whatever fragment the base class
 * hands back, destroyItem drops that entry, and getRegisteredFragment lets callers reach the live
 * fragment for a tab. Positions come from the Home.Tab constants, which have to stay in step with
 * TOTAL_TAB_ITEM and the getItem switch.
 */
package com.galtalia.app.newfeature;

import android.util.SparseArray;
import android.view.ViewGroup;

import androidx.annotation.IntDef;
import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.galtalia.app.baseui.fragment.BaseFragment;
import com.galtalia.app.newfeature.appointments.root.AppointmentsRootFragment;
import com.galtalia.app.newfeature.findcare.root.FindCareRootFragment;
import com.galtalia.app.newfeature.home.HomeRootFragment;
import com.galtalia.app.newfeature.more.root.MoreRootFragment;
import com.galtalia.app.newfeature.myhealth.root.MyHealthRootFragment;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class MainPagerAdapter extends FragmentStatePagerAdapter {
  /**
   * Returned by getCount, so the pager asks only for positions 0 to 4, matching the five Home.Tab
   * values.
   */
  private static final int TOTAL_TAB_ITEM = 5;
  /**
   * Package-private and holds only BaseFragment pages. A position has no entry while its page is
   * destroyed.
   */
  SparseArray<BaseFragment> registeredFragments = new SparseArray<>();

  public MainPagerAdapter(FragmentManager fm) {
    super(fm);
  }

  @NonNull @Override
  public Object instantiateItem(@NonNull ViewGroup container, int position) {
    // The base class can return a fragment restored from saved state without calling getItem.
    // Recording the result here also covers those restored pages, which getItem never saw.
    Object fragment = super.instantiateItem(container, position);
    if (fragment instanceof BaseFragment) {
      registeredFragments.put(position, (BaseFragment) fragment);
    }
    return fragment;
  }

  @Override
  public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
    // The entry is removed when the pager destroys a page. getRegisteredFragment then returns null
    // for that position until the page is instantiated again.
    registeredFragments.remove(position);
    super.destroyItem(container, position, object);
  }

  /**
   * Returns null when the position has no live page, for example after destroyItem or before the
   * first instantiateItem.
   */
  public BaseFragment getRegisteredFragment(int pos) {
    return registeredFragments.get(pos);
  }

  /**
   * Any position outside the five Tab values falls to default and returns null. The put in each
   * case is repeated by instantiateItem, which overwrites it with the same or a restored fragment.
   */
  @Override public Fragment getItem(int position) {
    BaseFragment fragment = null;
    switch (position) {
      case Home.Tab.HOME:
        fragment = HomeRootFragment.newInstance();
        registeredFragments.put(position, fragment);
        break;
      case Home.Tab.FIND_CARE:
        fragment = FindCareRootFragment.newInstance();
        registeredFragments.put(position, fragment);
        break;

      case Home.Tab.MY_HEALTH:
        fragment = MyHealthRootFragment.newInstance();
        registeredFragments.put(position, fragment);
        break;

      case Home.Tab.APPOINTMENTS:
        fragment = AppointmentsRootFragment.newInstance();
        registeredFragments.put(position, fragment);
        break;

      case Home.Tab.MORE:
        fragment = MoreRootFragment.newInstance();
        registeredFragments.put(position, fragment);
        break;

      default:
        break;
    }
    return fragment;
  }

  @Override public int getCount() {
    return TOTAL_TAB_ITEM;
  }

  @Override public CharSequence getPageTitle(int position) {
    // No tab has a title, because every position returns null.
    return null;
  }

  public static class Home {

    // Tab positions in the pager.
    @IntDef({
        Tab.HOME,
        Tab.FIND_CARE,
        Tab.MY_HEALTH,
        Tab.APPOINTMENTS,
        Tab.MORE
    })
    @Retention(RetentionPolicy.SOURCE)
    public @interface Tab {
      int HOME = 0;
      int FIND_CARE = 1;
      int MY_HEALTH = 2;
      int APPOINTMENTS = 3;
      int MORE = 4;
    }
  }
}
