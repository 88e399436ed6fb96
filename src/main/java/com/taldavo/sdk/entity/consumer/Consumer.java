/*
 * Full consumer account built on ConsumerInfo, adding contact, gender, locale, insurance
 * subscription and status flags. Proxies are themselves Consumer objects, and being a dependent is
 * a flag on this same type. The age is given as a String.
 */
package com.taldavo.sdk.entity.consumer;

import com.taldavo.sdk.entity.insurance.Subscription;
import java.util.List;
import java.util.Locale;

public interface Consumer extends ConsumerInfo {
    String getAge();
    int getDependentCount();
    String getFormattedPhone();
    String getGender();
    GenderIdentity getGenderIdentity();
    String getLocalizedGenderName();
    String getPhone();
    Locale getPreferredLocale();
    List<Consumer> getProxies();
    String getSdkUserId();
    String getSourceId();
    Subscription getSubscription();
    boolean isAppointmentReminderTextsEnabled();
    boolean isDependent();
    boolean isEligibleForVisit();
    boolean isEnrolled();
}
