package com.galtalia.app.dagger.component;
import com.galtalia.app.baseui.BaseActivity_MembersInjector;
import com.galtalia.app.baseui.fragment.BaseFragment_MembersInjector;
import com.galtalia.app.feature.virtualvisit.StateUtils;
import com.galtalia.app.model.event.RxBus;
import com.galtalia.app.model.preference.GeneralPreferenceHelper;
import com.galtalia.app.newbasemvp.BasePresenter_MembersInjector;
import com.galtalia.app.newfeature.createaccount.stepfour.CreateSecurityQuestionsFragment;
import com.galtalia.app.newfeature.createaccount.stepfour.CreateSecurityQuestionsFragment_MembersInjector;
import com.galtalia.app.newfeature.createaccount.stepfour.CreateSecurityQuestionsPresenter;
import com.galtalia.app.newfeature.createaccount.stepone.AboutYouFragment;
import com.galtalia.app.newfeature.createaccount.stepone.AboutYouFragment_MembersInjector;
import com.galtalia.app.newfeature.createaccount.stepone.AboutYouPresenter;
import com.galtalia.app.newfeature.createaccount.stepthree.YourAccountPresenter;
import com.galtalia.app.newfeature.createaccount.steptwo.ContactInfoFragment;
import com.galtalia.app.newfeature.createaccount.steptwo.ContactInfoFragment_MembersInjector;
import com.galtalia.app.newfeature.createaccount.steptwo.ContactInfoPresenter;
import com.galtalia.app.newfeature.findcare.doctordetails.DoctorDetailsFragment;
import com.galtalia.app.newfeature.findcare.doctordetails.DoctorDetailsFragment_MembersInjector;
import com.galtalia.app.newfeature.findcare.doctordetails.DoctorDetailsPresenter;
import com.galtalia.app.newfeature.findcare.locationlisting.locationdetail.LocationDetailFragment;
import com.galtalia.app.newfeature.findcare.locationlisting.locationdetail.LocationDetailFragment_MembersInjector;
import com.galtalia.app.newfeature.findcare.locationlisting.locationdetail.LocationDetailPresenter;
import com.galtalia.app.newfeature.findcare.locationlisting.locationdetail.LocationDetailPresenter_MembersInjector;
import com.galtalia.app.newfeature.findcare.search.doctorsearch.FindDoctorFragment;
import com.galtalia.app.newfeature.findcare.search.doctorsearch.FindDoctorFragment_MembersInjector;
import com.galtalia.app.newfeature.forgotpassword.ForgotPasswordActivity;
import com.galtalia.app.newfeature.forgotpassword.ForgotPasswordActivity_MembersInjector;
import com.galtalia.app.newfeature.forgotpassword.ForgotPasswordPresenter;
import com.galtalia.app.newfeature.forgotpassword.resetpassword.ResetPasswordActivity;
import com.galtalia.app.newfeature.forgotpassword.resetpassword.ResetPasswordActivity_MembersInjector;
import com.galtalia.app.newfeature.forgotpassword.resetpassword.ResetPasswordPresenter;
import com.galtalia.app.newfeature.forgotpassword.securityquestions.AnswerQuestionsActivity;
import com.galtalia.app.newfeature.forgotpassword.securityquestions.AnswerQuestionsActivity_MembersInjector;
import com.galtalia.app.newfeature.forgotpassword.securityquestions.AnswerQuestionsPresenter;
import com.galtalia.app.newfeature.login.LoginActivity;
import com.galtalia.app.newfeature.login.LoginActivity_MembersInjector;
import com.galtalia.app.newfeature.login.LoginPresenter;
import com.galtalia.app.newfeature.login.LoginPresenter_MembersInjector;
import com.galtalia.app.newfeature.missingdependents.MissingDobActivity;
import com.galtalia.app.newfeature.missingdependents.MissingDobActivity_MembersInjector;
import com.galtalia.app.newfeature.missingdependents.MissingDobPresenter;
import com.galtalia.app.newfeature.more.helpandfeelback.HelpAndFeedbackFragment;
import com.galtalia.app.newfeature.more.helpandfeelback.faq.FaqFragment;
import com.galtalia.app.newfeature.more.helpandfeelback.faq.FaqFragment_MembersInjector;
import com.galtalia.app.newfeature.more.helpandfeelback.faq.FaqPresenter;
import com.galtalia.app.newfeature.more.helpandfeelback.faq.faqdetail.FaqDetailFragment;
import com.galtalia.app.newfeature.more.helpandfeelback.legal.LegalFragment;
import com.galtalia.app.newfeature.more.helpandfeelback.legal.LegalFragment_MembersInjector;
import com.galtalia.app.newfeature.more.helpandfeelback.legal.WebviewFragment;
import com.galtalia.app.newfeature.more.helpandfeelback.sendfeedback.SendFeedbackFragment;
import com.galtalia.app.newfeature.more.helpandfeelback.sendfeedback.SendFeedbackFragment_MembersInjector;
import com.galtalia.app.newfeature.more.helpandfeelback.sendfeedback.SendFeedbackPresenter;
import com.galtalia.app.newfeature.unlockaccount.ConfirmIdentityActivity;
import com.galtalia.app.newfeature.unlockaccount.ConfirmIdentityActivity_MembersInjector;
import com.galtalia.app.newfeature.unlockaccount.OTPActivity;
import com.galtalia.app.newfeature.unlockaccount.OTPActivity_MembersInjector;
import com.galtalia.app.newfeature.unlockaccount.OtpPresenter;
import com.galtalia.app.newfeature.updatepassword.UpdatePasswordActivity;
import com.galtalia.app.newfeature.updatepassword.UpdatePasswordActivity_MembersInjector;
import com.galtalia.app.newfeature.updatepassword.UpdatePasswordPresenter;
import com.galtalia.app.util.AnalyticsUtil;

import javax.inject.Provider;

/**
 * Fills the injected fields of activities, fragments and presenters. Each inject method takes an
 * instance that has already been built, sets its fields, and returns that same object, so the call
 * can be used inline. Base class fields are always set before the subclass's own fields.
 */
public final class DaggerAppComponent implements AppComponent {

  /**
   * These providers are not final and are never assigned in the methods here. Every inject method
   * calls get() on them, so all four must be set before the first injection, or the call throws
   * NullPointerException.
   */
  private Provider<GeneralPreferenceHelper> providePreferenceProvider;
  private Provider<RxBus> provideRxBusProvider;
  private Provider<StateUtils> provideStateUtilsProvider;
  private Provider<AnalyticsUtil> provideAnalyticsUtilsProvider;

  /**
   * Fragment pattern: the four BaseFragment fields come first, then the subclass's own presenter
   * and RxBus.
   */
  private FindDoctorFragment injectFindDoctorFragment(FindDoctorFragment instance) {
    BaseFragment_MembersInjector.injectMAnalytics(instance, provideAnalyticsUtilsProvider.get());
    // RxBus is requested twice for this fragment: once for the BaseFragment field and again for
    // the subclass field. Each get() is a separate request, so the two fields hold the same bus
    // only if the binding hands out one shared instance.
    BaseFragment_MembersInjector.injectMRxBus2(instance, provideRxBusProvider.get());
    BaseFragment_MembersInjector.injectMStateUtils(instance, provideStateUtilsProvider.get());
    BaseFragment_MembersInjector
        .injectMGeneralPreferenceHelper2(instance, providePreferenceProvider.get());
    // The presenter comes from getFindDoctorPresenter(), called once per injection. Each fragment
    // instance gets whatever that getter returns at the moment it is injected.
    FindDoctorFragment_MembersInjector
        .injectMFindDoctorPresenter(instance, getFindDoctorPresenter());
    FindDoctorFragment_MembersInjector.injectMRxBus(instance, provideRxBusProvider.get());
    return instance;
  }

  /**
   * BasePresenter contributes only the analytics field. Nothing else on this presenter is set
   * here.
   */
  private DoctorDetailsPresenter injectDoctorDetailsPresenter(DoctorDetailsPresenter instance) {
    BasePresenter_MembersInjector.injectMAnalytics(instance, provideAnalyticsUtilsProvider.get());
    return instance;
  }

  /**
   * Same base fragment fields as the other fragments, plus a bus, a presenter and a header
   * controller of its own.
   */
  private DoctorDetailsFragment injectDoctorDetailsFragment(DoctorDetailsFragment instance) {
    BaseFragment_MembersInjector
        .injectMAnalytics(instance, provideAnalyticsUtilsProvider.get());
    BaseFragment_MembersInjector.injectMRxBus2(instance, provideRxBusProvider.get());
    BaseFragment_MembersInjector.injectMStateUtils(instance, provideStateUtilsProvider.get());
    BaseFragment_MembersInjector
        .injectMGeneralPreferenceHelper2(instance, providePreferenceProvider.get());
    DoctorDetailsFragment_MembersInjector.injectMRxBus(instance, provideRxBusProvider.get());
    DoctorDetailsFragment_MembersInjector
        .injectMPresenter(instance, getDoctorDetailsPresenter());
    // The header controller comes from its own getter and is obtained independently of the
    // presenter above.
    DoctorDetailsFragment_MembersInjector
        .injectMParallaxHeaderController(instance, getParallaxHeaderController());
    return instance;
  }

  /**
   * Unlike most presenters here, this one also receives the RxBus, after the base analytics field.
   */
  private LocationDetailPresenter injectLocationDetailPresenter(LocationDetailPresenter instance) {
    BasePresenter_MembersInjector.injectMAnalytics(instance, provideAnalyticsUtilsProvider.get());
    LocationDetailPresenter_MembersInjector.injectMRxBus(instance, provideRxBusProvider.get());
    return instance;
  }

  /**
   * The base fields are set first. The presenter is then taken from getLocationDetailPresenter(),
   * and the bus is requested again for the subclass field.
   */
  private LocationDetailFragment injectLocationDetailFragment(LocationDetailFragment instance) {
    BaseFragment_MembersInjector
        .injectMAnalytics(instance, provideAnalyticsUtilsProvider.get());
    BaseFragment_MembersInjector.injectMRxBus2(instance, provideRxBusProvider.get());
    BaseFragment_MembersInjector.injectMStateUtils(instance, provideStateUtilsProvider.get());
    BaseFragment_MembersInjector
        .injectMGeneralPreferenceHelper2(instance, providePreferenceProvider.get());
    LocationDetailFragment_MembersInjector
        .injectMPresenter(instance, getLocationDetailPresenter());
    LocationDetailFragment_MembersInjector.injectMRxBus(instance, provideRxBusProvider.get());
    return instance;
  }

  /**
   * Besides analytics, this presenter receives the preference helper through its own field. That
   * field is set after the base one.
   */
  private LoginPresenter injectLoginPresenter(LoginPresenter instance) {
    BasePresenter_MembersInjector.injectMAnalytics(instance, provideAnalyticsUtilsProvider.get());
    LoginPresenter_MembersInjector
        .injectMGeneralPreferenceHelper2(instance, providePreferenceProvider.get());
    return instance;
  }

  /**
   * Activity pattern: BaseActivity sets analytics, the preference helper and RxBus, but not
   * StateUtils, which only BaseFragment receives. The screen's presenter is set last.
   */
  private LoginActivity injectLoginActivity(LoginActivity instance) {
    BaseActivity_MembersInjector
        .injectMAnalytics(instance, provideAnalyticsUtilsProvider.get());
    BaseActivity_MembersInjector
        .injectMGeneralPreferenceHelper(instance, providePreferenceProvider.get());
    BaseActivity_MembersInjector.injectMRxBus(instance, provideRxBusProvider.get());
    LoginActivity_MembersInjector.injectMPresenter(instance, getLoginPresenter());
    return instance;
  }

  /**
   * Presenters in this class receive only the BasePresenter analytics field, except where a method
   * sets more.
   */
  private OtpPresenter injectOtpPresenter(OtpPresenter instance) {
    BasePresenter_MembersInjector.injectMAnalytics(instance, provideAnalyticsUtilsProvider.get());
    return instance;
  }

  /**
   * ConfirmIdentityActivity and OTPActivity both take an OtpPresenter. Each activity makes its own
   * call to getOtpPresenter(), so they share one presenter only if that getter returns the same
   * object.
   */
  private ConfirmIdentityActivity injectConfirmIdentityActivity(
      ConfirmIdentityActivity instance) {
    BaseActivity_MembersInjector
        .injectMAnalytics(instance, provideAnalyticsUtilsProvider.get());
    BaseActivity_MembersInjector
        .injectMGeneralPreferenceHelper(instance, providePreferenceProvider.get());
    BaseActivity_MembersInjector.injectMRxBus(instance, provideRxBusProvider.get());
    ConfirmIdentityActivity_MembersInjector.injectMPresenter(instance, getOtpPresenter());
    return instance;
  }

  private OTPActivity injectOTPActivity(OTPActivity instance) {
    BaseActivity_MembersInjector
        .injectMAnalytics(instance, provideAnalyticsUtilsProvider.get());
    BaseActivity_MembersInjector
        .injectMGeneralPreferenceHelper(instance, providePreferenceProvider.get());
    BaseActivity_MembersInjector.injectMRxBus(instance, provideRxBusProvider.get());
    OTPActivity_MembersInjector.injectMPresenter(instance, getOtpPresenter());
    return instance;
  }

  /**
   * Only the analytics field is set on this presenter.
   */
  private ForgotPasswordPresenter injectForgotPasswordPresenter(
      ForgotPasswordPresenter instance) {
    BasePresenter_MembersInjector.injectMAnalytics(instance, provideAnalyticsUtilsProvider.get());
    return instance;
  }

  private ForgotPasswordActivity injectForgotPasswordActivity(
      ForgotPasswordActivity instance) {
    BaseActivity_MembersInjector
        .injectMAnalytics(instance, provideAnalyticsUtilsProvider.get());
    BaseActivity_MembersInjector
        .injectMGeneralPreferenceHelper(instance, providePreferenceProvider.get());
    BaseActivity_MembersInjector.injectMRxBus(instance, provideRxBusProvider.get());
    ForgotPasswordActivity_MembersInjector
        .injectMPresenter(instance, getForgotPasswordPresenter());
    return instance;
  }

  /**
   * Only the analytics field is set on this presenter.
   */
  private AnswerQuestionsPresenter injectAnswerQuestionsPresenter(
      AnswerQuestionsPresenter instance) {
    BasePresenter_MembersInjector.injectMAnalytics(instance, provideAnalyticsUtilsProvider.get());
    return instance;
  }

  private AnswerQuestionsActivity injectAnswerQuestionsActivity(
      AnswerQuestionsActivity instance) {
    BaseActivity_MembersInjector
        .injectMAnalytics(instance, provideAnalyticsUtilsProvider.get());
    BaseActivity_MembersInjector
        .injectMGeneralPreferenceHelper(instance, providePreferenceProvider.get());
    BaseActivity_MembersInjector.injectMRxBus(instance, provideRxBusProvider.get());
    // The presenter getter is called once for each activity injected.
    AnswerQuestionsActivity_MembersInjector.injectMPresenter(instance, getAnswerQuestionsPresenter());
    return instance;
  }

  /**
   * Only the analytics field is set on this presenter.
   */
  private ResetPasswordPresenter injectResetPasswordPresenter(ResetPasswordPresenter instance) {
    BasePresenter_MembersInjector.injectMAnalytics(instance, provideAnalyticsUtilsProvider.get());
    return instance;
  }

  private ResetPasswordActivity injectResetPasswordActivity(ResetPasswordActivity instance) {
    BaseActivity_MembersInjector
        .injectMAnalytics(instance, provideAnalyticsUtilsProvider.get());
    BaseActivity_MembersInjector
        .injectMGeneralPreferenceHelper(instance, providePreferenceProvider.get());
    BaseActivity_MembersInjector.injectMRxBus(instance, provideRxBusProvider.get());
    ResetPasswordActivity_MembersInjector.injectMPresenter(instance, getResetPasswordPresenter());
    return instance;
  }

  /**
   * Only the analytics field is set on this presenter.
   */
  private UpdatePasswordPresenter injectUpdatePasswordPresenter(
      UpdatePasswordPresenter instance) {
    BasePresenter_MembersInjector.injectMAnalytics(instance, provideAnalyticsUtilsProvider.get());
    return instance;
  }

  private UpdatePasswordActivity injectUpdatePasswordActivity(UpdatePasswordActivity instance) {
    BaseActivity_MembersInjector
        .injectMAnalytics(instance, provideAnalyticsUtilsProvider.get());
    BaseActivity_MembersInjector
        .injectMGeneralPreferenceHelper(instance, providePreferenceProvider.get());
    BaseActivity_MembersInjector.injectMRxBus(instance, provideRxBusProvider.get());
    UpdatePasswordActivity_MembersInjector
        .injectMPresenter(instance, getUpdatePasswordPresenter());
    return instance;
  }

  /**
   * Only the analytics field is set on this presenter.
   */
  private MissingDobPresenter injectMissingDobPresenter(
      MissingDobPresenter instance) {
    BasePresenter_MembersInjector.injectMAnalytics(instance, provideAnalyticsUtilsProvider.get());
    return instance;
  }

  private MissingDobActivity injectMissingDobActivity(MissingDobActivity instance) {
    BaseActivity_MembersInjector
        .injectMAnalytics(instance, provideAnalyticsUtilsProvider.get());
    BaseActivity_MembersInjector
        .injectMGeneralPreferenceHelper(instance, providePreferenceProvider.get());
    BaseActivity_MembersInjector.injectMRxBus(instance, provideRxBusProvider.get());
    // This injector method is named after the field in MissingDobActivity, which differs from the
    // mPresenter name used by the other activities. Renaming that field changes the method called
    // here.
    MissingDobActivity_MembersInjector
        .injectMissingDobPresenter(instance, getMissingDobPresenter());
    return instance;
  }

  /**
   * Create-account presenters receive only the analytics field.
   */
  private AboutYouPresenter injectAboutYouPresenter(AboutYouPresenter instance) {
    BasePresenter_MembersInjector.injectMAnalytics(instance, provideAnalyticsUtilsProvider.get());
    return instance;
  }

  /**
   * Base fragment fields are set first, then the step presenter from its getter.
   */
  private AboutYouFragment injectAboutYouFragment(AboutYouFragment instance) {
    BaseFragment_MembersInjector
        .injectMAnalytics(instance, provideAnalyticsUtilsProvider.get());
    BaseFragment_MembersInjector.injectMRxBus2(instance, provideRxBusProvider.get());
    BaseFragment_MembersInjector.injectMStateUtils(instance, provideStateUtilsProvider.get());
    BaseFragment_MembersInjector
        .injectMGeneralPreferenceHelper2(instance, providePreferenceProvider.get());
    AboutYouFragment_MembersInjector.injectMPresenter(instance, getAboutYouPresenter());
    return instance;
  }

  private ContactInfoPresenter injectContactInfoPresenter(ContactInfoPresenter instance) {
    BasePresenter_MembersInjector.injectMAnalytics(instance, provideAnalyticsUtilsProvider.get());
    return instance;
  }

  /**
   * Base fragment fields are set first, then the step presenter from its getter.
   */
  private ContactInfoFragment injectContactInfoFragment(ContactInfoFragment instance) {
    BaseFragment_MembersInjector
        .injectMAnalytics(instance, provideAnalyticsUtilsProvider.get());
    BaseFragment_MembersInjector.injectMRxBus2(instance, provideRxBusProvider.get());
    BaseFragment_MembersInjector.injectMStateUtils(instance, provideStateUtilsProvider.get());
    BaseFragment_MembersInjector
        .injectMGeneralPreferenceHelper2(instance, providePreferenceProvider.get());
    ContactInfoFragment_MembersInjector.injectMPresenter(instance, getContactInfoPresenter());
    return instance;
  }

  /**
   * This fragment receives only the four BaseFragment fields. No presenter is set for it here.
   */
  private HelpAndFeedbackFragment injectHelpAndFeedbackFragment(
      HelpAndFeedbackFragment instance) {
    BaseFragment_MembersInjector
        .injectMAnalytics(instance, provideAnalyticsUtilsProvider.get());
    BaseFragment_MembersInjector.injectMRxBus2(instance, provideRxBusProvider.get());
    BaseFragment_MembersInjector.injectMStateUtils(instance, provideStateUtilsProvider.get());
    BaseFragment_MembersInjector
        .injectMGeneralPreferenceHelper2(instance, providePreferenceProvider.get());
    return instance;
  }

  private FaqPresenter injectFaqPresenter(FaqPresenter instance) {
    BasePresenter_MembersInjector.injectMAnalytics(instance, provideAnalyticsUtilsProvider.get());
    return instance;
  }

  /**
   * The base fields are set first, then the presenter from getFaqPresenter().
   */
  private FaqFragment injectFaqFragment(FaqFragment instance) {
    BaseFragment_MembersInjector
        .injectMAnalytics(instance, provideAnalyticsUtilsProvider.get());
    BaseFragment_MembersInjector.injectMRxBus2(instance, provideRxBusProvider.get());
    BaseFragment_MembersInjector.injectMStateUtils(instance, provideStateUtilsProvider.get());
    BaseFragment_MembersInjector
        .injectMGeneralPreferenceHelper2(instance, providePreferenceProvider.get());
    FaqFragment_MembersInjector.injectMPresenter(instance, getFaqPresenter());
    return instance;
  }

  /**
   * Only the base fields are set, with no presenter, like the help fragment and the web view
   * fragment.
   */
  private FaqDetailFragment injectFaqDetailFragment(FaqDetailFragment instance) {
    BaseFragment_MembersInjector
        .injectMAnalytics(instance, provideAnalyticsUtilsProvider.get());
    BaseFragment_MembersInjector.injectMRxBus2(instance, provideRxBusProvider.get());
    BaseFragment_MembersInjector.injectMStateUtils(instance, provideStateUtilsProvider.get());
    BaseFragment_MembersInjector
        .injectMGeneralPreferenceHelper2(instance, providePreferenceProvider.get());
    return instance;
  }

  /**
   * The preference helper is requested twice: once for the BaseFragment field and once for this
   * fragment's own field. The two fields hold the same object only if the binding returns a shared
   * instance.
   */
  private LegalFragment injectLegalFragment(LegalFragment instance) {
    BaseFragment_MembersInjector
        .injectMAnalytics(instance, provideAnalyticsUtilsProvider.get());
    BaseFragment_MembersInjector.injectMRxBus2(instance, provideRxBusProvider.get());
    BaseFragment_MembersInjector.injectMStateUtils(instance, provideStateUtilsProvider.get());
    BaseFragment_MembersInjector
        .injectMGeneralPreferenceHelper2(instance, providePreferenceProvider.get());
    LegalFragment_MembersInjector
        .injectMGeneralPreferenceHelper(instance, providePreferenceProvider.get());
    return instance;
  }

  /**
   * Only the four BaseFragment fields are set.
   */
  private WebviewFragment injectWebviewFragment(WebviewFragment instance) {
    BaseFragment_MembersInjector
        .injectMAnalytics(instance, provideAnalyticsUtilsProvider.get());
    BaseFragment_MembersInjector.injectMRxBus2(instance, provideRxBusProvider.get());
    BaseFragment_MembersInjector.injectMStateUtils(instance, provideStateUtilsProvider.get());
    BaseFragment_MembersInjector
        .injectMGeneralPreferenceHelper2(instance, providePreferenceProvider.get());
    return instance;
  }

  private SendFeedbackPresenter injectSendFeedbackPresenter(SendFeedbackPresenter instance) {
    BasePresenter_MembersInjector.injectMAnalytics(instance, provideAnalyticsUtilsProvider.get());
    return instance;
  }

  /**
   * The base fields are set first, then the presenter from getSendFeedbackPresenter().
   */
  private SendFeedbackFragment injectSendFeedbackFragment(SendFeedbackFragment instance) {
    BaseFragment_MembersInjector
        .injectMAnalytics(instance, provideAnalyticsUtilsProvider.get());
    BaseFragment_MembersInjector.injectMRxBus2(instance, provideRxBusProvider.get());
    BaseFragment_MembersInjector.injectMStateUtils(instance, provideStateUtilsProvider.get());
    BaseFragment_MembersInjector
        .injectMGeneralPreferenceHelper2(instance, providePreferenceProvider.get());
    SendFeedbackFragment_MembersInjector.injectMPresenter(instance, getSendFeedbackPresenter());
    return instance;
  }

  private CreateSecurityQuestionsPresenter injectCreateSecurityQuestionsPresenter(
      CreateSecurityQuestionsPresenter instance) {
    BasePresenter_MembersInjector.injectMAnalytics(instance, provideAnalyticsUtilsProvider.get());
    return instance;
  }

  /**
   * The base fields are set first, then the presenter from getCreateSecurityQuestionsPresenter(),
   * called once per injection.
   */
  private CreateSecurityQuestionsFragment injectCreateSecurityQuestionsFragment(
      CreateSecurityQuestionsFragment instance) {
    BaseFragment_MembersInjector
        .injectMAnalytics(instance, provideAnalyticsUtilsProvider.get());
    BaseFragment_MembersInjector.injectMRxBus2(instance, provideRxBusProvider.get());
    BaseFragment_MembersInjector.injectMStateUtils(instance, provideStateUtilsProvider.get());
    BaseFragment_MembersInjector
        .injectMGeneralPreferenceHelper2(instance, providePreferenceProvider.get());
    CreateSecurityQuestionsFragment_MembersInjector
        .injectMPresenter(instance, getCreateSecurityQuestionsPresenter());
    return instance;
  }

  /**
   * Only the analytics field is set on this presenter.
   */
  private YourAccountPresenter injectYourAccountPresenter(YourAccountPresenter instance) {
    BasePresenter_MembersInjector.injectMAnalytics(instance, provideAnalyticsUtilsProvider.get());
    return instance;
  }
}
