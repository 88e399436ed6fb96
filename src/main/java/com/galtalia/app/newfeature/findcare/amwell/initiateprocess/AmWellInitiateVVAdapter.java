/*
 * Supplies the three pages of a pager flow (about patient, insurance cost and payment), building
 * each page's fragment on demand from its tab position. Two SparseArrays track the fragments.
 * mFragmentList records every fragment returned by getItem. registeredFragments holds only the
 * pages currently instantiated: it is filled in instantiateItem, cleared in destroyItem, and read
 * by getRegisteredFragment.
 */
package com.galtalia.app.newfeature.findcare.amwell.initiateprocess;

import android.util.SparseArray;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.galtalia.app.baseui.fragment.BaseFragment;
import com.galtalia.app.newfeature.findcare.amwell.initiateprocess.aboutpatient.AmWellAboutPatientFragment;
import com.galtalia.app.newfeature.findcare.amwell.initiateprocess.insurance.AmWellInsuranceCostFragment;
import com.galtalia.app.newfeature.findcare.amwell.initiateprocess.paymentsection.AmWellPaymentFragment;

public class AmWellInitiateVVAdapter extends FragmentStatePagerAdapter {

  /**
   * Must equal the number of Tab constants, because the pager asks getItem for positions 0 through
   * TOTAL_TAB_ITEM - 1.
   */
  private static final int TOTAL_TAB_ITEM = 3;

  private SparseArray<Fragment> registeredFragments = new SparseArray<>();
  SparseArray<BaseFragment> mFragmentList = new SparseArray<>();
  @SuppressWarnings("SpellCheckingInspection") public AmWellInitiateVVAdapter(
      FragmentManager fm) {
    super(fm);
  }

  @Override public Fragment getItem(int position) {

    BaseFragment baseFragment = null;

    // A position outside the three Tab values leaves baseFragment null, and that null is both
    // stored and returned.
    switch (position) {
      case ScheduleAppointment.Tab.YOUR_VISIT:
        baseFragment = AmWellAboutPatientFragment.newInstance();
        break;
      case ScheduleAppointment.Tab.INSURANCE:
        baseFragment = AmWellInsuranceCostFragment.newInstance();
        break;
      case ScheduleAppointment.Tab.PAYMENT:
        baseFragment = AmWellPaymentFragment.newInstance();
        break;

    }
    // Building the same position again replaces the earlier entry for that key.
    mFragmentList.append(position, baseFragment);
    return baseFragment;
  }

  @NonNull @Override public Object instantiateItem(@NonNull ViewGroup container, int position) {
    // The super call may hand back a fragment restored from saved state instead of one built by
    // getItem. Recording it here keeps registeredFragments in line with what is actually attached.
    Fragment fragment = (Fragment) super.instantiateItem(container, position);

    registeredFragments.put(position, fragment);

    return fragment;
  }

  @Override public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
    registeredFragments.remove(position);
    super.destroyItem(container, position, object);
  }

  /**
   * Returns null for any page not currently instantiated.
   */
  public Fragment getRegisteredFragment(int position) {
    return registeredFragments.get(position);
  }

  @Override
  public int getCount() {
    return TOTAL_TAB_ITEM;
  }

  @Override
  public CharSequence getPageTitle(int position) {
    return null;
  }

  public static class ScheduleAppointment {
    /**
     * These int constants are the page positions that getItem switches on.
     */
    public @interface Tab {
      int YOUR_VISIT = 0;
      int INSURANCE = 1;
      int PAYMENT = 2;
    }
  }

}
