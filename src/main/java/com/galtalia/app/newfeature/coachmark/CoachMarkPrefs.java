/*
 * Holds thirteen independent on/off flags, each a plain boolean read by an is-getter and written
 * by a setter. A fresh object reports every flag as true until a setter turns it off. No method
 * reads or changes any flag other than its own, so clearing the master-sounding coachMarkEnabled
 * flag leaves the other twelve as they were, and any rule that ties the flags together must live
 * in the callers. There is no locking or validation, and nothing here saves the values, so callers
 * decide where the object lives and how long its values last.
 */
package com.galtalia.app.newfeature.coachmark;

public class CoachMarkPrefs {

  /**
   * Starts true like every other flag; its value is only stored and returned, with no effect on
   * the per-screen flags below.
   */
  private boolean coachMarkEnabled = true;

  private boolean homeIntroCoachMarkEnabled = true;

  private boolean homeCoachMarkEnabled = true;

  private boolean findCareCoachMarkEnabled = true;

  private boolean myChartCoachMarkEnabled = true;

  private boolean myAppointmentsCoachMarkEnabled = true;

  private boolean moreCoachMarkEnabled = true;

  private boolean compareCareCoachMarkEnabled = true;

  /**
   * This flag and doctorResults drop the CoachMarkEnabled suffix that most neighbours use, so
   * their accessors are isLocationWalkInCare and isDoctorResults; they still default to true.
   */
  private boolean locationWalkInCare = true;

  private boolean doctorResults = true;

  private boolean favoriteCoachMarkEnabled = true;

  private boolean oneClickCalendarCoachMarkEnabled = true;

  private boolean accountSettingsCoachMarkEnabled = true;



  /**
   * Sets nothing, so each field keeps its initializer value of true and every getter on a new
   * instance returns true.
   */
  public CoachMarkPrefs() {
  }

  public boolean isCoachMarkEnabled() {
    return coachMarkEnabled;
  }

  /**
   * Overwrites only this one field; repeated calls simply keep the last value passed.
   */
  public void setCoachMarkEnabled(boolean coachMarkEnabled) {
    this.coachMarkEnabled = coachMarkEnabled;
  }

  public boolean isHomeIntroCoachMarkEnabled() {
    return homeIntroCoachMarkEnabled;
  }

  public void setHomeIntroCoachMarkEnabled(boolean homeIntroCoachMarkEnabled) {
    this.homeIntroCoachMarkEnabled = homeIntroCoachMarkEnabled;
  }

  public boolean isHomeCoachMarkEnabled() {
    return homeCoachMarkEnabled;
  }

  public void setHomeCoachMarkEnabled(boolean homeCoachMarkEnabled) {
    this.homeCoachMarkEnabled = homeCoachMarkEnabled;
  }

  public boolean isFindCareCoachMarkEnabled() {
    return findCareCoachMarkEnabled;
  }

  public void setFindCareCoachMarkEnabled(boolean findCareCoachMarkEnabled) {
    this.findCareCoachMarkEnabled = findCareCoachMarkEnabled;
  }


  public boolean isMyChartCoachMarkEnabled() {
    return myChartCoachMarkEnabled;
  }

  public void setMyChartCoachMarkEnabled(boolean myChartCoachMarkEnabled) {
    this.myChartCoachMarkEnabled = myChartCoachMarkEnabled;
  }

  public boolean isMyAppointmentsCoachMarkEnabled() {
    return myAppointmentsCoachMarkEnabled;
  }

  public void setMyAppointmentsCoachMarkEnabled(boolean myAppointmentsCoachMarkEnabled) {
    this.myAppointmentsCoachMarkEnabled = myAppointmentsCoachMarkEnabled;
  }

  public boolean isMoreCoachMarkEnabled() {
    return moreCoachMarkEnabled;
  }

  public void setMoreCoachMarkEnabled(boolean moreCoachMarkEnabled) {
    this.moreCoachMarkEnabled = moreCoachMarkEnabled;
  }

  public boolean isCompareCareCoachMarkEnabled() {
    return compareCareCoachMarkEnabled;
  }

  public void setCompareCareCoachMarkEnabled(boolean compareCareCoachMarkEnabled) {
    this.compareCareCoachMarkEnabled = compareCareCoachMarkEnabled;
  }

  public boolean isLocationWalkInCare() {
    return locationWalkInCare;
  }

  public void setLocationWalkInCare(boolean locationWalkInCare) {
    this.locationWalkInCare = locationWalkInCare;
  }

  public boolean isDoctorResults() {
    return doctorResults;
  }

  public void setDoctorResults(boolean doctorResults) {
    this.doctorResults = doctorResults;
  }

  public boolean isFavoriteCoachMarkEnabled() {
    return favoriteCoachMarkEnabled;
  }

  public void setFavoriteCoachMarkEnabled(boolean favoriteCoachMarkEnabled) {
    this.favoriteCoachMarkEnabled = favoriteCoachMarkEnabled;
  }

  public boolean isOneClickCalendarCoachMarkEnabled() {
    return oneClickCalendarCoachMarkEnabled;
  }

  public void setOneClickCalendarCoachMarkEnabled(boolean oneClickCalendarCoachMarkEnabled) {
    this.oneClickCalendarCoachMarkEnabled = oneClickCalendarCoachMarkEnabled;
  }

  public boolean isAccountSettingsCoachMarkEnabled() {
    return accountSettingsCoachMarkEnabled;
  }

  public void setAccountSettingsCoachMarkEnabled(boolean accountSettingsCoachMarkEnabled) {
    this.accountSettingsCoachMarkEnabled = accountSettingsCoachMarkEnabled;
  }
}
