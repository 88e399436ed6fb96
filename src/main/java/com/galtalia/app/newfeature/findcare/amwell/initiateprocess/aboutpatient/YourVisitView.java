/*
 * Callbacks the about-the-patient presenter uses to show topics, legal text, pharmacy and
 * validation state. For the error flags, the presenter passes true when a check fails.
 */
package com.galtalia.app.newfeature.findcare.amwell.initiateprocess.aboutpatient;

import com.taldavo.sdk.entity.pharmacy.Pharmacy;
import com.taldavo.sdk.entity.visit.Topic;
import com.galtalia.app.newbasemvp.GaltaLiaView;

import java.util.List;

public interface YourVisitView extends GaltaLiaView {
  void showTopics(List<Topic> topics);
  void showNoticeNotAgreeError();
  void showPhoneCallBackError(boolean isCorrect);
  void showLegalTextDialog(String text);
  void showHealthAndSummaryError(boolean isCorrect);
  void hideNoticeNotAgreeError();
  void hideShareHealthSummaryError();
  void showVisitValidated();
  void showPharmacy(Pharmacy pPharmacy);
}
