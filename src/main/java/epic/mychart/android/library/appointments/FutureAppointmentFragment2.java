/*
 * Drives the detail screen for one upcoming appointment shown inside a component host activity.
 * The static factories build the launch intent; onCreate turns either query parameters or plain
 * extras into view-model load state; onCreateView binds many view-model events to handlers that
 * show alerts or selection popups, or start other activities for a result. Those results return
 * through onActivityResult and onPostLoginActivityResult, which refresh the view model, broadcast
 * a list refresh or clear the popup selection. The open popup and its type, a pending video
 * auto-start and a web-scheduling-in-flight flag are saved and restored with the instance state.
 * The inner VideoVisitController runs the video start sequence, while other helpers pin the scroll
 * position, load links in the background and prompt about notifications.
 */
package epic.mychart.android.library.appointments;

import android.Manifest;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.NotificationManagerCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.brivitra.patientengagement.core.component.IComponentHost;
import com.brivitra.patientengagement.core.model.VideoResponse;
import com.brivitra.patientengagement.core.model.VideoResponseViewModel;
import com.brivitra.patientengagement.core.mvvmObserver.PEBindingManager;
import com.brivitra.patientengagement.core.pdfviewer.PdfFragment;
import com.brivitra.patientengagement.core.session.ContextProvider;
import com.brivitra.patientengagement.core.session.IPETheme;
import com.brivitra.patientengagement.core.ui.VideoCardView;
import com.brivitra.patientengagement.core.utilities.StringUtils;
import com.brivitra.patientengagement.core.utilities.ToastUtil;

import epic.mychart.android.library.R;
import epic.mychart.android.library.accountsettings.Device;
import epic.mychart.android.library.appointments.Models.Appointment;
import epic.mychart.android.library.appointments.Models.WaitListEntry;
import epic.mychart.android.library.appointments.Services.GetVisitGuideResponse;
import epic.mychart.android.library.appointments.Services.OfferOption;
import epic.mychart.android.library.appointments.Views.BaseAppointmentSelectionDialog;
import epic.mychart.android.library.appointments.Views.CopayDetailFragment;
import epic.mychart.android.library.appointments.Views.EcheckinListFragment;
import epic.mychart.android.library.appointments.Views.QuestionnaireFragment;
import epic.mychart.android.library.appointments.Views.StartVideoButton;
import epic.mychart.android.library.appointments.Views.VideoConnectingView;
import epic.mychart.android.library.appointments.helpers.AppointmentAlertFactory;
import epic.mychart.android.library.appointments.helpers.AppointmentAlerts;
import epic.mychart.android.library.appointments.viewmodels.AppointmentDetailViewModel;
import epic.mychart.android.library.appointments.viewmodels.CopayViewModel;
import epic.mychart.android.library.appointments.viewmodels.WaitListViewModel;
import epic.mychart.android.library.billing.BillPaymentActivity;
import epic.mychart.android.library.billing.PaymentContext;
import epic.mychart.android.library.billing.WebBillPaymentActivity;
import epic.mychart.android.library.components.ComponentActivity;
import epic.mychart.android.library.customactivities.MyChartActivity;
import epic.mychart.android.library.custominterfaces.LinksLoadedListener;
import epic.mychart.android.library.customobjects.DisplayText;
import epic.mychart.android.library.customobjects.MyChartManager;
import epic.mychart.android.library.customobjects.WebServiceError;
import epic.mychart.android.library.dialogs.AlertDialogs;
import epic.mychart.android.library.fragments.MyChartFragment;
import epic.mychart.android.library.general.ActivityIntentHelper;
import epic.mychart.android.library.location.SelfArrivalIntents;
import epic.mychart.android.library.location.activities.AppointmentArrivalCheckInActivity;
import epic.mychart.android.library.location.models.CheckInData;
import epic.mychart.android.library.sharedmodel.OrganizationInfo;
import epic.mychart.android.library.springboard.BackgroundRunner;
import epic.mychart.android.library.springboard.CustomFeature;
import epic.mychart.android.library.springboard.SpringboardFeature;
import epic.mychart.android.library.telemedicine.InitVideoResponse;
import epic.mychart.android.library.telemedicine.TelehealthWaitingRoomActivity;
import epic.mychart.android.library.telemedicine.Telemedicine;
import epic.mychart.android.library.telemedicine.VideoError;
import epic.mychart.android.library.telemedicine.vidyo.VidyoVisitActivity;
import epic.mychart.android.library.utilities.AlertTypes;
import epic.mychart.android.library.utilities.AuthenticationUtil;
import epic.mychart.android.library.utilities.CallbackHolder;
import epic.mychart.android.library.utilities.PermissionUtils;
import epic.mychart.android.library.utilities.PromptHelper;
import epic.mychart.android.library.utilities.SessionHelper;
import epic.mychart.android.library.utilities.UsernameFormatter;
import epic.mychart.android.library.utilities.WebServiceTask;
import epic.mychart.android.library.webapp.Parameter;

import java.lang.ref.WeakReference;
import java.util.Collections;
import java.util.HashSet;
import java.util.Objects;
import java.util.Set;
import java.util.Timer;
import java.util.TimerTask;

public class FutureAppointmentFragment2 extends MyChartFragment
        implements VisitGuideLoadingFragment.Listener,
        EcheckinListFragment.EcheckinListListener,
        QuestionnaireFragment.QuestionnaireListener,
        CopayDetailFragment.CopayActionListener,
        Observer<VideoResponse> {

    /**
     * Single security point checked by isSupportedType. Every intent factory below returns null
     * when the session lacks it, so callers of the factories must handle a null intent.
     */
    private static final Set<String> APPT_REVIEW_TYPES =
            Collections.unmodifiableSet(new HashSet<>(Collections.singletonList("APPTREVIEW")));
    /**
     * Saved-state key for the PopupType of the open selection dialog. The dialog itself survives
     * recreation through the fragment manager, but this fragment needs the type to reattach itself
     * as the dialog's listener.
     */
    private static final String BUNDLE_KEY_POPUP = "active component popup type bundle key";
    /**
     * Doubles as an intent extra and a saved-state key. In the intent it asks for an automatic
     * video start. In saved state it records whether that request is still pending, so a consumed
     * request is not replayed after recreation.
     */
    private static final String BUNDLE_KEY_START_VIDEO = "startVideoVisit";
    /**
     * Written from viewModel.isReadOnlyMode() on save and read back as arrivedAppointment in
     * onCreate, where it reaches storeLoadState only on the query-parameter launch path.
     */
    private static final String BUNDLE_KEY_ARRIVED_APPOINTMENT = "arrived_appointment";
    private static final String BUNDLE_KEY_WEB_SCHEDULING_ACTIVITY_IN_FLIGHT = "web_scheduling_activity_in_flight";
    /**
     * Tag used both when showing a selection dialog and when looking it up again in onCreateView,
     * so only one selection dialog can be found and reattached under it.
     */
    private static final String POPUP_DISMISS_TAG = "composite appointment popup dialog tag";
    private static final String REVIEW_IDENTIFIER = "VideoVisitHowToMobile";

    /**
     * Request codes for startActivityForResult. onPostLoginActivityResult switches on these
     * values, so they must stay distinct from each other and from the 18420 code checked in
     * onActivityResult. WAITING_RESULT has no case in that switch, so the waiting room's result
     * leads to no action here.
     */
    private static final int VIDYO_RESULT = 12;
    private static final int COPAY_RESULT = 11;
    private static final int CANCEL_RESULT = 2;
    private static final int WEB_SCHEDULING_RESULT = 16;
    private static final int QUESTIONNAIRE_RESULT = 15;
    private static final int WAITING_RESULT = 17;
    private static final int APPOINTMENTS_WEBCHECKIN_ONLINE_RESULT = 13;
    private static final int APPOINTMENTS_POSTCHECKIN_ONLINE_RESULT = 14;

    /**
     * Sent by broadcastRefresh and also listened for by appointmentReceiver, so this fragment
     * receives its own refresh broadcasts in addition to other listeners of the action.
     */
    private static final String BROADCAST_REFRESH_FUTURE_APPOINTMENTS = "epic.mychart.android.library.AppointmentListFragment.Broadcast_Refresh_Future_Appointments";

    /**
     * Created in onCreate and scoped to this fragment, so it outlives a configuration change while
     * the views are rebuilt.
     */
    @Nullable
    AppointmentDetailViewModel viewModel;

    /**
     * Package-visible views that the inner helper classes and the section observer reach directly;
     * all are assigned in onCreateView and are unset before it runs.
     */
    LinearLayout sectionsLayout;
    VideoConnectingView videoConnectingView;
    ScrollView scrollView;

    private TextView unavailableLabel;
    private StartVideoButton startVideoButton;
    private VideoCardView videoCardView;

    /**
     * Set in onCreate from the start-video intent flag and cleared the first time
     * updateVideoButton sees video enabled. It is saved so the start happens at most once across
     * recreation.
     */
    private boolean startVideoPending;
    /**
     * True from the moment web scheduling is launched until handleWebSchedulingResult handles its
     * result. While it is true, onCreateView skips its refresh. It is package-visible so the
     * static startWebScheduling can set it.
     */
    boolean webSchedulingInFlight;
    /**
     * Weak reference to the selection dialog that is showing, since the fragment manager owns the
     * dialog. popupType travels alongside it because a reference cannot be saved in a Bundle,
     * while the enum can.
     */
    @Nullable
    private WeakReference<BaseAppointmentSelectionDialog> popupRef;
    @Nullable
    private PopupType popupType;
    /**
     * Set only when the attaching context implements IComponentHost; otherwise it stays null and
     * is passed on as null to the video card.
     */
    private IComponentHost componentHost;
    /**
     * Inner helpers that capture this fragment. They are created with the instance, so each one's
     * state lasts as long as the fragment object.
     */
    @NonNull
    private final LinkLoader linkLoader = new LinkLoader();
    @NonNull
    final ScrollAnimator scrollController = new ScrollAnimator();
    @NonNull
    private final VideoVisitController videoController = new VideoVisitController(this);
    @NonNull
    private final NotificationPrompt notificationPrompt = new NotificationPrompt();
    /**
     * Becomes true once onChanged received a response the card could display. After that,
     * updateVideoCard only toggles visibility instead of loading the how-to link again.
     */
    private boolean videoCardShown = false;
    /**
     * Registered in onCreate and unregistered in onDestroy through LocalBroadcastManager for the
     * same context; both calls must stay paired or the receiver outlives the fragment.
     */
    @NonNull
    private final BroadcastReceiver appointmentReceiver = new AppointmentRefreshReceiver(this);

    /**
     * Returns null when the session lacks the review security point. Otherwise it hosts a fresh
     * instance in a ComponentActivity and adds the extras that onCreate reads back in its
     * non-query-parameter branch; the keys must match on both sides.
     */
    @Nullable
    public static Intent createIntentForCsn(@NonNull Context context, @Nullable String csn, boolean isCsnEncrypted, @Nullable OrganizationInfo orgInfo, @Nullable WaitListEntry waitListEntry, boolean scheduled) {
        if(!canUseVideoVisit()) {
            return null;
        }
        Intent intent = ComponentActivity.makeIntent(context, newInstance());
        intent.putExtra("CSN", csn);
        intent.putExtra("is_encrypted", isCsnEncrypted);
        intent.putExtra("extras_organization_info", orgInfo);
        intent.putExtra("extras_wait_list_entry", waitListEntry);
        intent.putExtra("scheduled", scheduled);
        return intent;
    }

    /**
     * Delegates with isCsnEncrypted and scheduled both false, taking the CSN, organization and
     * wait-list entry from the appointment.
     */
    @Nullable
    public static Intent createIntent(@NonNull Context context, @NonNull Appointment appointment) {
        return createIntentForCsn(context, appointment.getCsn(), false, appointment.getOrganization(), appointment.getWaitListEntry(), false);
    }

    /**
     * Returns the same security-gated host intent but adds no appointment extras, so onCreate
     * stores no load state from a CSN for it.
     */
    @Nullable
    public static Intent createHostIntent(@NonNull Context context) {
        if (!canUseVideoVisit()) {
            return null;
        }
        return ComponentActivity.makeIntent(context, newInstance());
    }

    /**
     * Mutates and returns the given intent, so it can wrap a factory result such as createIntent;
     * onCreate reads the flag as startVideoPending.
     */
    public static Intent withVideoStartFlag(Intent intent) {
        intent.putExtra(BUNDLE_KEY_START_VIDEO, true);
        return intent;
    }

    /**
     * Passes a null type, which makes isSupportedType use the session-wide check instead of a
     * patient-specific one.
     */
    public static boolean canUseVideoVisit() {
        return isSupportedType(null);
    }

    /**
     * With a null type it checks the security points for the whole session; with a type it checks
     * them for the patient and that appointment type.
     */
    public static boolean isSupportedType(@Nullable Integer appointmentType) {
        return appointmentType == null
                ? SessionHelper.hasSecurityPoints(APPT_REVIEW_TYPES)
                : SessionHelper.hasSecurityPointsForPatient(APPT_REVIEW_TYPES, appointmentType);
    }

    public static FutureAppointmentFragment2 newInstance() {
        return new FutureAppointmentFragment2();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The title comes from the appointments list feature name, and setting it is skipped when
        // no activity is attached.
        Activity activity = getActivity();
        if (activity != null) {
            activity.setTitle(SpringboardFeature.APPOINTMENTS_LIST.getName(activity));
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A successful result for the 18420 request first reports the arrival status change, then
        // reloads the appointment. Both refreshes need a view model and a context.
        if (requestCode == 18420 && resultCode == Activity.RESULT_OK) {
            SelfArrivalIntents.onArrivalStatusChanged(getActivity());
            if (viewModel != null && getContext() != null) {
                viewModel.refresh(getContext());
            }
        }
        // A successful questionnaire result reloads the appointment. This same request code also
        // reaches onPostLoginActivityResult, where it clears the popup selection.
        if (requestCode == QUESTIONNAIRE_RESULT && resultCode == Activity.RESULT_OK) {
            if (viewModel != null && getContext() != null) {
                viewModel.refresh(getContext());
            }
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Any other context leaves componentHost unchanged.
        if (context instanceof IComponentHost) {
            componentHost = (IComponentHost) context;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = ViewModelProviders.of(this).get(AppointmentDetailViewModel.class);

        // Both values are restored only when the arrived key is present. The in-flight key is
        // saved only when true, and getBoolean returns false when it is absent.
        boolean arrivedAppointment = false;
        if (savedInstanceState != null && savedInstanceState.containsKey(FutureAppointmentFragment2.BUNDLE_KEY_ARRIVED_APPOINTMENT)) {
            arrivedAppointment = savedInstanceState.getBoolean(BUNDLE_KEY_ARRIVED_APPOINTMENT);
            webSchedulingInFlight = savedInstanceState.getBoolean(BUNDLE_KEY_WEB_SCHEDULING_ACTIVITY_IN_FLIGHT);
        }
        Activity activity = getActivity();
        Intent intent = activity != null ? activity.getIntent() : null;
        // Supports two launch formats: a "queryparameters" list of Parameter objects, or the plain
        // extras written by createIntentForCsn.
        if (intent != null && intent.hasExtra("queryparameters")) {
            String csn = null;
            String orgId = null;
            // CSN encryption defaults to true on this path, unlike the extras path. Names match
            // ignoring case, and a repeated parameter overwrites the earlier value.
            // Boolean.valueOf yields true only for "true" in any case, so "yes" or "1" makes the
            // CSN unencrypted.
            boolean isCsnEncrypted = true;
            boolean arriveAppointment = false;
            for (Parameter p : intent.<Parameter>getParcelableArrayListExtra("queryparameters")) {
                if (p.getName().equalsIgnoreCase("csn")) {
                    csn = p.getValue();
                }
                if (p.getName().equalsIgnoreCase("isCsnEncrypted")) {
                    isCsnEncrypted = Boolean.valueOf(p.getValue());
                }
                if (p.getName().equalsIgnoreCase("h2g_org_id")) {
                    orgId = p.getValue();
                }
                if (p.getName().equalsIgnoreCase("ArriveAppointment")) {
                    // Integer.valueOf throws NumberFormatException for a null or non-numeric
                    // value, which clears the flag. Any number other than 1 also clears the flag.
                    try {
                        if (Integer.valueOf(p.getValue()) == 1) {
                            arriveAppointment = true;
                        } else {
                            arriveAppointment = false;
                        }
                    } catch (NumberFormatException e) {
                        arriveAppointment = false;
                    }
                }
            }
            // A blank or missing CSN finishes the host activity instead of loading. An
            // organization is built only when h2g_org_id is non-blank; for example, csn "123"
            // without an org id stores a null organization.
            if (!StringUtils.isNullOrWhiteSpace(csn)) {
                OrganizationInfo organization = !StringUtils.isNullOrWhiteSpace(orgId)
                        ? new OrganizationInfo(orgId, null, true)
                        : null;
                viewModel.storeLoadState(csn, isCsnEncrypted, organization, null, false, arriveAppointment, arrivedAppointment);
            } else {
                getActivity().finish();
            }
        } else {
            // A wrong extra type throws ClassCastException at the cast, which is logged. In that
            // case storeLoadState is not called, so the view model has no load state from this
            // intent.
            Bundle extras = intent != null ? intent.getExtras() : null;
            if (extras != null) {
                try {
                    String csn = extras.getString("CSN");
                    OrganizationInfo organization = (OrganizationInfo) extras.get("extras_organization_info");
                    WaitListEntry waitListEntry = (WaitListEntry) extras.get("extras_wait_list_entry");
                    boolean isCsnEncrypted = extras.getBoolean("is_encrypted");
                    boolean scheduled = extras.getBoolean("scheduled");
                    viewModel.storeLoadState(csn, isCsnEncrypted, organization, waitListEntry, scheduled, false, false);
                } catch (ClassCastException e) {
                    Log.e("MyChartError", "FutureAppointmentFragment - Intent extra passed as the wrong type.");
                }
            }
        }

        // Trace: intent flag set on a fresh start gives true. After recreation with a saved false
        // (already consumed) it gives false. After recreation with a saved true (not yet consumed)
        // it gives true. Without the intent flag it stays false.
        startVideoPending = false;
        if (intent != null && intent.getBooleanExtra(BUNDLE_KEY_START_VIDEO, false)) {
            // Only start the video if a saved state has not already cleared the request.
            boolean didReturnStartVideo = savedInstanceState == null
                    || !savedInstanceState.containsKey(BUNDLE_KEY_START_VIDEO)
                    || savedInstanceState.getBoolean(BUNDLE_KEY_START_VIDEO);
            startVideoPending = didReturnStartVideo;
        }

        // The receiver listens for both the arrival status change and the future-appointment
        // refresh action; registration is skipped when there is no context.
        Context context = getContext();
        if (context != null) {
            IntentFilter filter = new IntentFilter();
            filter.addAction("APPOINTMENT_ARRIVAL_STATUS_CHANGED");
            filter.addAction(BROADCAST_REFRESH_FUTURE_APPOINTMENTS);
            LocalBroadcastManager.getInstance(context).registerReceiver(appointmentReceiver, filter);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.wp_apt_future_appointment, container, false);
        // The themed background applies only when the current organization provides a theme.
        IPETheme theme = ContextProvider.getThemeForCurrentOrganization();
        if (theme != null) {
            view.setBackgroundColor(theme.getBrandedColor(getContext(), IPETheme.BrandedColor.BACKGROUND_COLOR));
        }

        scrollView = view.findViewById(R.id.wp_future_appointment_scroll_view);
        sectionsLayout = view.findViewById(R.id.wp_future_appointment_sections_linear_layout);
        videoCardView = view.findViewById(R.id.wp_video_card_container);
        unavailableLabel = view.findViewById(R.id.wp_future_appointment_external_actions_unavailable_label);
        startVideoButton = view.findViewById(R.id.wp_start_video_button);
        videoConnectingView = view.findViewById(R.id.wp_video_connecting_view);
        View scrollViewBottomSpacer = view.findViewById(R.id.wp_scrollview_bottom_spacer);

        // componentHost may be null here if the host does not implement IComponentHost.
        videoCardView.setComponentHost(componentHost);

        // Apply theme color
        if (SessionHelper.getCurrentUser() != null && SessionHelper.getCurrentUser().getOrganization() != null) {
            videoCardView.applyTheme(SessionHelper.getCurrentUser().getOrganization().getTheme());
        }

        // The listener runs after every layout pass, so the spacer follows each visibility or
        // height change of the floating start-video button.
        startVideoButton.getViewTreeObserver().addOnGlobalLayoutListener(() -> adjustBottomSpacer(scrollViewBottomSpacer));

        // Hides the button, label, connecting view and card and empties the sections before
        // bindings fire, so only view-model events can reveal them.
        resetSections();

        if (viewModel != null && getContext() != null) {
            // popupType is restored here rather than in onCreate because it is only needed to
            // reattach a dialog that survived in the fragment manager.
            if (savedInstanceState != null) {
                popupType = (PopupType) savedInstanceState.getSerializable(BUNDLE_KEY_POPUP);
            }
            // Set popup listener and clear selection
            FragmentManager fragmentManager = getFragmentManager();
            if (fragmentManager != null) {
                Fragment dialog = fragmentManager.findFragmentByTag(POPUP_DISMISS_TAG);
                if (dialog instanceof BaseAppointmentSelectionDialog) {
                    BaseAppointmentSelectionDialog selectionDialog = (BaseAppointmentSelectionDialog) dialog;
                    // A surviving dialog with no saved type cannot be matched to a listener, so it
                    // is dismissed. A matching type reconnects the dialog to this new fragment
                    // instance as its listener.
                    if (popupType == null) {
                        selectionDialog.dismiss();
                    } else {
                        switch (popupType) {
                            case ECHECKIN:
                                if (selectionDialog instanceof EcheckinListFragment) {
                                    ((EcheckinListFragment) selectionDialog).setListener(this);
                                }
                                break;
                            case COPAY:
                                if (selectionDialog instanceof CopayDetailFragment) {
                                    ((CopayDetailFragment) selectionDialog).setListener(this);
                                }
                                break;
                            case QUESTIONNAIRE:
                                if (selectionDialog instanceof QuestionnaireFragment) {
                                    ((QuestionnaireFragment) selectionDialog).setListener(this);
                                }
                                break;
                        }
                        // The reference is rebuilt to point at the surviving dialog, and its
                        // selection is cleared so the user starts fresh.
                        popupRef = new WeakReference<>(selectionDialog);
                        selectionDialog.clearSelection();
                    }
                }
            }

            // Binding happens after the dialog is reattached, so appointment refresh events can
            // reach it through popupRef.
            bindViewModel(viewModel);
            // The refresh is skipped while web scheduling is in flight, because
            // handleWebSchedulingResult loads the new appointment or refreshes when that result
            // arrives.
            if (viewModel != null && !webSchedulingInFlight) {
                viewModel.refresh(getContext());
            }
        }

        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Context context = getContext();
        if (context != null) {
            // Uses the context available in onDestroy; the receiver stays registered if none is
            // attached at that point.
            LocalBroadcastManager.getInstance(context).unregisterReceiver(appointmentReceiver);
        }
    }

    @Override
    protected void onPostLoginActivityResult(int requestCode, int resultCode, Intent data) {
        // Request codes not listed below, including WAITING_RESULT, fall through the switch
        // without any handling.
        if (getContext() == null) {
            return;
        }
        switch (requestCode) {
            case WEB_SCHEDULING_RESULT:
                handleWebSchedulingResult(resultCode, data);
                break;
            case VIDYO_RESULT:
                handleVidyoResult(data);
                break;
            case CANCEL_RESULT:
                handleCancelResult(resultCode);
                break;
            case COPAY_RESULT:
                handleCopayResult(data);
                break;
            // Completed online check-in changes the appointment, so the list is told to refresh
            // and the popup's selection is reset.
            case APPOINTMENTS_WEBCHECKIN_ONLINE_RESULT:
                broadcastRefresh();
                clearPopupSelection();
                break;
            case QUESTIONNAIRE_RESULT:
            case APPOINTMENTS_POSTCHECKIN_ONLINE_RESULT:
                clearPopupSelection();
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // bindAndFire already showed or hid the dialog when it was bound. This resync covers a
        // return from another screen; for example, isLoading true on resume shows the dialog again
        // and false hides it.
        if (viewModel != null) {
            Boolean loading = viewModel.isLoading.getValue();
            if (loading != null && loading) {
                if (getContext() != null) {
                    showLoadingDialog(getContext().getString(R.string.wp_generic_loading_info_message));
                }
            } else {
                hideLoadingDialog();
            }
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // A null popupType is stored as a null Serializable, which onCreateView reads back as null
        // and then dismisses any orphaned dialog.
        outState.putSerializable(BUNDLE_KEY_POPUP, popupType);
        outState.putBoolean(BUNDLE_KEY_START_VIDEO, startVideoPending);
        // viewModel is dereferenced without a null check here, so it must be set by onCreate
        // before any save.
        outState.putBoolean(BUNDLE_KEY_ARRIVED_APPOINTMENT, viewModel.isReadOnlyMode());
        // Written only when true, because onCreate reads a missing key as false.
        if (webSchedulingInFlight) {
            outState.putBoolean(BUNDLE_KEY_WEB_SCHEDULING_ACTIVITY_IN_FLIGHT, true);
        }
    }

    /**
     * Show an appointment selection dialog for the given contents.
     */
    private void showPopup(@NonNull Appointment appointment, @NonNull PopupType type) {
        // Dismissing first keeps at most one selection dialog open. If no fragment manager is
        // available, the new dialog is not shown and the popup state stays as dismissPopup left
        // it.
        dismissPopup();
        BaseAppointmentSelectionDialog dialog = null;
        switch (type) {
            case ECHECKIN:
                dialog = EcheckinListFragment.newInstance(appointment, this);
                break;
            case COPAY:
                dialog = CopayDetailFragment.newInstance(appointment, this);
                break;
            case QUESTIONNAIRE:
                dialog = QuestionnaireFragment.newInstance(appointment, this);
                break;
        }
        if (dialog == null) {
            return;
        }
        FragmentManager fragmentManager = getFragmentManager();
        if (fragmentManager != null) {
            dialog.show(fragmentManager, POPUP_DISMISS_TAG);
            popupRef = new WeakReference<>(dialog);
            popupType = type;
        }
    }

    /**
     * Dismiss any pending appointment selection popups.
     */
    private void dismissPopup() {
        // State is cleared only while the dialog is still referenced; if the referent is already
        // gone, popupRef and popupType keep their values.
        if (popupRef != null && popupRef.get() != null) {
            popupRef.get().dismiss();
            popupRef = null;
            popupType = null;
        }
    }

    /**
     * Clear the selection for any active popup, if available.
     */
    private void clearPopupSelection() {
        if (popupRef != null && popupRef.get() != null) {
            popupRef.get().clearSelection();
        }
    }

    /**
     * Open the bill payment activity for the given appointment.
     *
     * @param appt desired appointment
     */
    private void openBillPayment(@NonNull Appointment appt) {
        // The payment context is passed as the enum ordinal, so reordering PaymentContext.Type
        // changes the value the payment screen receives.
        if (getContext() == null) {
            return;
        }
        Intent intent = new Intent(getContext(), BillPaymentActivity.class);
        intent.putExtra("PaymentContext", PaymentContext.Type.VISIT_PAYMENT.ordinal());
        intent.putExtra("SelectedAppt", appt);
        startActivityForResult(intent, COPAY_RESULT);
    }

    /**
     * Open the web bill payment flow for the given appointment.
     *
     * @param appt desired appointment
     */
    private void openWebBillPayment(@NonNull Appointment appt) {
        // A blank CSN returns silently without an error message; the result comes back under
        // COPAY_RESULT like the native flow.
        if (getContext() == null || StringUtils.isNullOrWhiteSpace(appt.getCsn())) {
            return;
        }
        startActivityForResult(WebBillPaymentActivity.makeIntent(getContext(), appt.getCsn()), COPAY_RESULT);
    }

    /**
     * Show or hide the loading dialog.
     */
    private void updateLoading(FutureAppointmentFragment2 fragment, Boolean oldValue, Boolean value) {
        // A null value counts as not loading, so the loading dialog is hidden until the view model
        // reports true.
        if (getContext() == null || value == null || !value) {
            hideLoadingDialog();
        } else {
            showLoadingDialog(getContext().getString(R.string.wp_generic_loading_info_message));
        }
    }

    /**
     * Load the how-to review for the telehealth visit type if possible.
     */
    private void loadVideoHowTo() {
        // The view model is scoped to the activity, so the loaded link can be shared with other
        // fragments there. This fragment is both the lifecycle owner and the observer, so results
        // arrive in onChanged.
        ViewModelProviders.of(getActivity())
                .get(VideoResponseViewModel.class)
                .loadVideoLink(SessionHelper.getCurrentUser(), REVIEW_IDENTIFIER)
                .observe(this, this);
    }

    @Override
    public void onChanged(VideoResponse response) {
        // setupContext reports whether the response could fill the card; only a successful setup
        // marks the card as shown for later reuse.
        if (videoCardView.setupContext(response)) {
            videoCardView.setVisibility(View.VISIBLE);
            videoCardShown = true;
        } else {
            videoCardView.setVisibility(View.GONE);
        }
    }

    /**
     * Reset the sections window so we can insert appointment data.
     */
    private void resetSections() {
        // Views other than sectionsLayout keep their content and are only hidden, so later
        // bindings just switch visibility back.
        sectionsLayout.removeAllViews();
        startVideoButton.setVisibility(View.GONE);
        unavailableLabel.setVisibility(View.GONE);
        videoConnectingView.setVisibility(View.GONE);
        videoCardView.setVisibility(View.GONE);
    }

    /**
     * Start the arrival check-in activity.
     */
    private static void startArrivalCheckIn(FutureAppointmentFragment2 fragment, Appointment appointment) {
        // Started with startActivity rather than for a result, so this check-in returns no request
        // code to this fragment.
        Context context = fragment.getContext();
        if (context != null && appointment != null) {
            Intent intent = AppointmentArrivalCheckInActivity.makeIntent(
                context,
                SessionHelper.getCurrentUser(),
                new CheckInData(SessionHelper.getCurrentPatient(), appointment)
            );
            context.startActivity(intent);
        }
    }

    // region View Model Binding

    /**
     * Bind to the view model appointment content structure.
     */
    private void bindViewModel(@NonNull AppointmentDetailViewModel viewModel) {
        // Old bindings for this observer are removed first, so rebuilding the view does not
        // deliver each event twice.
        PEBindingManager.removeBindingsFromObserver(this);

        // The bind groups are independent; those using bindAndFire apply the view model's current
        // values at once, while plain bind waits for the next event.
        bindLoadingData(viewModel);
        bindVideoData(viewModel);
        bindPrimaryData(viewModel);
        bindPopupData(viewModel);
        bindAppointmentData(viewModel);
        bindNavigationData(viewModel);
        bindActionData(viewModel);

        // The prompt helper is its own binding observer, so it manages its own bindings separately
        // from this fragment's.
        notificationPrompt.bindPrompt(viewModel);
    }

    /**
     * Bind the appointment sections and the unavailable label.
     */
    private void bindLoadingData(@NonNull AppointmentDetailViewModel viewModel) {
        // SectionsObserver receives the current section list immediately because of bindAndFire
        // and rebuilds the sections from it.
        viewModel.sections.sectionList.bindAndFire(this, new SectionsObserver(this));
        viewModel.actionBanner.bindAndFire(this, (fragment, old, updated) -> showUnavailableLabel(fragment, old, updated));
    }

    private void bindPrimaryData(@NonNull AppointmentDetailViewModel viewModel) {
        // Each handler receives the observer back as its first argument, which is why most
        // handlers are static and act on that fragment instead of on this.
        viewModel.onCustomAction.bind(this, (fragment, model) -> showEcheckinHelp(fragment, model));
        viewModel.onVisitAction.bind(this, (fragment, update) -> applyVisitState(fragment, update));
        viewModel.onCancelAction.bind(this, fragment -> retryLoad(fragment));
        viewModel.onBannerAction.bind(this, (fragment, model) -> showCopayHelp(fragment, model));
        viewModel.onBannerDismiss.bind(this, (fragment, model) -> showVideoHelp(fragment, model));
        viewModel.onWaitListOffer.bind(this, (fragment, offer) -> showWaitListPrompt(fragment, offer));
        viewModel.onWaitListChange.bind(this, (fragment, offer) -> showWaitListEntry(fragment, offer));
    }

    /**
     * Bind the specific properties for this fragment, including event handling.
     */
    private void bindAppointmentData(@NonNull AppointmentDetailViewModel viewModel) {
        // Maps the scheduling-related events to their flows; each handler returns without a
        // context, and most also return for a null appointment.
        viewModel.onDetailsRefresh.bind(this, fragment -> showLocationHelp(fragment));
        viewModel.onReschedule.bind(this, (fragment, appointment) -> startWebScheduling(fragment, appointment));
        viewModel.onDirectSchedule.bind(this, (fragment, appointment) -> startCancelWithRebook(fragment, appointment));
        viewModel.onRequestSchedule.bind(this, (fragment, appointment) -> startCancelFlow(fragment, appointment));
        viewModel.onCallSchedule.bind(this, (fragment, appointment) -> openAppointmentDetails(fragment, appointment));
        viewModel.onNoneSchedule.bind(this, (fragment, appointment) -> showAppointmentInfo(fragment, appointment));
        viewModel.onDetailsAction.bind(this, (fragment, appointment) -> startArrivalCheckIn(fragment, appointment));
    }

    /**
     * Bind map, prompt, link and alert events.
     */
    private void bindPopupData(@NonNull AppointmentDetailViewModel viewModel) {
        // Map and link events need a MyChartActivity host; other hosts ignore them.
        viewModel.onMap.bind(this, (fragment, details) -> showMapLocation(fragment, details));
        viewModel.onAppointmentAction.bind(this, (fragment, appointment) -> showAppointmentPrompt(fragment, appointment));
        viewModel.onStringAction.bind(this, (fragment, link) -> openWebLink(fragment, link));
        viewModel.onOpenAction.bind(this, (fragment, alert) -> showAlert(fragment, alert));
    }

    /**
     * Bind loading state, load failures and organization alerts.
     */
    private void bindVideoData(@NonNull AppointmentDetailViewModel viewModel) {
        // Fires immediately with the current loading state so the dialog matches it right after
        // binding.
        viewModel.isLoading.bindAndFire(this, (fragment, old, updated) -> updateLoading(fragment, old, updated));
        viewModel.onExternalLink.bind(this, (fragment, error) -> notifyTaskFailed(fragment, error));
        // The onLoaded event closes the screen through finishScreen.
        viewModel.onLoaded.bind(this, fragment -> finishScreen(fragment));
        viewModel.onOrganization.bind(this, (fragment, organization) -> showDetailsUnavailableOrgAlert(fragment, organization));
    }

    private void bindNavigationData(@NonNull AppointmentDetailViewModel viewModel) {
        // A null appointment in this event dismisses the open popup rather than reselecting.
        viewModel.onAppointmentRefresh.bind(this, (fragment, appointment) -> updatePopup(fragment, appointment));
        viewModel.onLinkAction.bind(this, (fragment, error) -> showQuestionnaireHelp(fragment, error));
        viewModel.onSectionAction.bind(this, (fragment, update) -> showQuestionnaireFromState(fragment, update));
        viewModel.onLocationAction.bind(this, (fragment, appointment) -> showCopayPopup(fragment, appointment));
        viewModel.onEducation.bind(this, (fragment, link) -> registerLinks(fragment, link));
        viewModel.onFeature.bind(this, (fragment, update) -> launchFeature(fragment, update));
        // AvailabilityChangeHandler is a separate handler object rather than a lambda.
        viewModel.onAvailabilityChange.bind(this, new AvailabilityChangeHandler(this));
        viewModel.onCheckInAction.bind(this, (fragment, appointment) -> openEcheckinPopup(fragment, appointment));
        viewModel.onMessageAction.bind(this, (fragment, appointment) -> openMessagesFor(fragment, appointment));
        viewModel.onWaitListAction.bind(this, (fragment, appointment) -> openQuestionnairePopup(fragment, appointment));
        viewModel.onVideoAction.bind(this, (fragment, appointment) -> checkInAppointment(fragment, appointment));
        viewModel.onOtherAction.bind(this, (fragment, appointment) -> forwardAppointment(fragment, appointment));
        viewModel.onExternalRequest.bind(this, (fragment, request) -> showQuestionnaireIfSet(fragment, request));
        viewModel.onSectionsLoaded.bind(this, fragment -> showVisitGuideLoading(fragment));
    }

    private void bindActionData(@NonNull AppointmentDetailViewModel viewModel) {
        // Fires at once with the current video-enabled value, so a pending auto-start is handled
        // immediately when video is already enabled after recreation.
        viewModel.timeAndWaitList.getVideoEnabledObservable().bindAndFire(this, (fragment, oldValue, newValue) -> updateVideoButton(fragment, oldValue, newValue));
        // Each appointment-loaded event leads to VideoVisitController.checkInOnline, which reads
        // the appointment from the view model.
        viewModel.onAppointmentLoaded.bind(this, (fragment, appointment) -> startVideoSession(fragment, appointment));
        // A true saving state shows or loads the video how-to card, and false hides it.
        viewModel.isSaving.bind(this, (fragment, oldValue, newValue) -> updateVideoCard(fragment, oldValue, newValue));
    }

    // endregion View Model Bindings

    // region View Model Callbacks

    /**
     * Confirm joining the wait list, then let the view model continue.
     */
    private static void retryLoad(FutureAppointmentFragment2 fragment) {
        // Nothing happens without a context. Confirming the alert resumes the wait-list flow in
        // the view model.
        Context context = fragment.getContext();
        if (context == null) {
            return;
        }
        AppointmentAlerts.showWaitListJoinAlert(context, () -> refreshViewModel(fragment));
    }

    /**
     * Continue the wait list flow in the view model.
     */
    private static void refreshViewModel(FutureAppointmentFragment2 fragment) {
        // Skips silently if the view model was never created.
        if (fragment.viewModel != null) {
            fragment.viewModel.onWaitListResume();
        }
    }

    private static void openMessagesFor(FutureAppointmentFragment2 fragment, Appointment appointment) {
        // Null appointments are ignored so openMessages receives a non-null argument.
        if (appointment != null) {
            fragment.openMessages(appointment);
        }
    }

    private static void openEcheckinPopup(FutureAppointmentFragment2 fragment, Appointment appointment) {
        // Opens the check-in selection dialog; showPopup replaces any dialog already open.
        if (appointment != null) {
            fragment.showPopup(appointment, PopupType.ECHECKIN);
        }
    }

    /**
     * Show the popup for questionnaires for the given appointment.
     */
    private static void openQuestionnairePopup(FutureAppointmentFragment2 fragment, Appointment appointment) {
        // Same replacement rule as the other popups: the questionnaire dialog replaces any open
        // selection dialog.
        if (appointment != null) {
            fragment.showPopup(appointment, PopupType.QUESTIONNAIRE);
        }
    }

    /**
     * Show the loading dialog for the visit guide.
     */
    private static void showVisitGuideLoading(FutureAppointmentFragment2 fragment) {
        // The listener is set before the activity check. The retained instance keeps the dialog
        // across configuration changes, and it calls back into showVisitGuide.
        VisitGuideLoadingFragment loadingFragment = VisitGuideLoadingFragment.newInstance();
        loadingFragment.setListener(fragment);
        FragmentActivity activity = fragment.getActivity();
        if (activity == null) {
            return;
        }
        loadingFragment.setRetainInstance(true);
        loadingFragment.show(activity.getSupportFragmentManager(), "appointments.pvgloading");
    }

    /**
     * Update the popup, as the selected appointment has been updated.
     */
    private void updatePopup(FutureAppointmentFragment2 fragment, Appointment appointment) {
        // A null appointment closes the dialog; otherwise an open dialog is moved to the refreshed
        // appointment. With no dialog open, nothing happens.
        if (appointment == null) {
            dismissPopup();
            return;
        }
        if (popupRef != null && popupRef.get() != null) {
            popupRef.get().selectAppointment(appointment);
        }
    }

    /**
     * Run the appointment prompt for the given appointment.
     */
    private void showAppointmentPrompt(FutureAppointmentFragment2 fragment, Appointment appointment) {
        // The prompt callback receives both this fragment and the observer fragment; nothing is
        // shown for a missing activity or a null appointment.
        FragmentActivity activity = fragment.getActivity();
        if (activity == null || appointment == null) {
            return;
        }
        PromptHelper.show(activity, new AppointmentPromptCallback(this, activity, appointment, fragment));
    }

    private static void showCopayPopup(FutureAppointmentFragment2 fragment, Appointment appointment) {
        // Opens the copay selection dialog, replacing any open selection dialog.
        if (appointment != null) {
            fragment.showPopup(appointment, PopupType.COPAY);
        }
    }

    private static void startWebScheduling(FutureAppointmentFragment2 fragment, Appointment appointment) {
        // A blank CSN, a null appointment or a missing context leaves the flag unchanged and
        // launches nothing.
        if (fragment.getContext() == null || appointment == null || StringUtils.isNullOrWhiteSpace(appointment.getCsn())) {
            return;
        }

        Intent webSchedulingIntent = WebSchedulingActivity.makeIntent(fragment.getContext(), appointment.getCsn(), appointment.getOrganization());
        // The flag is set before launching, so a save while the scheduling screen is in front
        // records it and the recreated fragment skips its refresh.
        fragment.webSchedulingInFlight = true;
        fragment.startActivityForResult(webSchedulingIntent, WEB_SCHEDULING_RESULT);
    }

    /**
     * Open the questionnaire requested by the view model.
     */
    private static void showQuestionnaireIfSet(FutureAppointmentFragment2 fragment, AppointmentDetailViewModel.ExternalLinkRequest request) {
        // The request's url is passed as the csn argument of onOrganizationSelected, which itself
        // returns early on a blank value.
        if (request == null || StringUtils.isNullOrWhiteSpace(request.url)) {
            return;
        }
        fragment.onOrganizationSelected(request.url, request.organization);
    }

    /**
     * Handle a copay action from the view model.
     */
    private static void showQuestionnaireFromState(FutureAppointmentFragment2 fragment, AppointmentDetailViewModel.SectionEvent event) {
        // Forwards the appointment and link type to onAction, which picks the payment flow from
        // the type.
        if (event != null) {
            fragment.onAction(event.appointment, event.linkType);
        }
    }

    /**
     * Register that we want to know of links being loaded.
     */
    private static void registerLinks(FutureAppointmentFragment2 fragment, LinksLoadedListener link) {
        // Replaces any earlier listener and starts a new background load.
        fragment.linkLoader.setLink(link);
    }

    /**
     * Launch the custom feature from the view model.
     */
    private void launchFeature(FutureAppointmentFragment2 fragment, AppointmentDetailViewModel.FeatureEvent event) {
        // The host context must be an Activity. A feature that provides its own intent launches
        // with it; otherwise openFeature opens it with the event's items.
        Context context = getContext();
        if (event == null || !(context instanceof Activity)) {
            return;
        }

        CustomFeature feature = event.feature;
        Intent intent = feature.getIntent(context);
        if (intent != null) {
            feature.launch((Activity) context, intent);
        } else {
            feature.openFeature((Activity) context, event.items, null);
        }
    }

    /**
     * Close the screen when the view model asks to.
     */
    private static void finishScreen(FutureAppointmentFragment2 fragment) {
        // finishFragment closes the screen with no result code set here; only broadcastRefresh
        // sets RESULT_OK.
        fragment.finishFragment();
    }

    /**
     * Open the given link.
     */
    private static void openWebLink(FutureAppointmentFragment2 fragment, String link) {
        // Hosts other than MyChartActivity ignore the link.
        FragmentActivity activity = fragment.getActivity();
        if (activity instanceof MyChartActivity) {
            AuthenticationUtil.openUrl((MyChartActivity) activity, link);
        }
    }

    /**
     * Open the given map location.
     */
    private static void showMapLocation(FutureAppointmentFragment2 fragment, AppointmentDetailViewModel.MapLocationEvent location) {
        Activity activity = fragment.getActivity();
        if (!(activity instanceof MyChartActivity) || location == null) {
            return;
        }

        // Passes the event's name and coordinates along with a fixed description string and a null
        // argument; a null event or another host type skips the map.
        AuthenticationUtil.openMap((MyChartActivity) activity, location.name, "for future appointment", null, location.location.latitude, location.location.longitude);
    }

    /**
     * Show the alert requested by the view model.
     */
    private static void showAlert(FutureAppointmentFragment2 fragment, AppointmentDetailViewModel.StringPairEvent alert) {
        if (fragment.getContext() != null && alert != null) {
            AlertDialogs.showMessage(fragment.getContext(), alert.first, alert.second);
        }
    }

    /**
     * Call to open messages, per the active context.
     */
    public void openMessages(@NonNull Appointment appointment) {
        // Opens the fixed in-app messages URL through ActivityIntentHelper, so the same target
        // opens for every appointment passed in.
        Context context = getContext();
        if (context == null) {
            return;
        }
        ActivityIntentHelper.openUrl(context, "epichttp://messages", null);
    }

    /**
     * Pass the chosen option to the view model.
     */
    private static void handleOfferOption(FutureAppointmentFragment2 fragment, OfferOption.Choice option) {
        // The choice reaches the view model only when it exists; otherwise it is dropped.
        if (fragment.viewModel != null) {
            fragment.viewModel.handleCancelOrReschedule(option);
        }
    }

    /**
     * Ask the user for an option and pass it to the view model.
     */
    private static void showLocationHelp(FutureAppointmentFragment2 fragment) {
        // The alert hands back the chosen OfferOption.Choice, which handleOfferOption passes on as
        // a cancel-or-reschedule decision.
        Context context = fragment.getContext();
        if (context == null) {
            return;
        }
        AppointmentAlerts.showAlertForMessage(context, (option) -> handleOfferOption(fragment, option));
    }

    private static void showAppointmentInfo(FutureAppointmentFragment2 fragment, Appointment appt) {
        // Only shows an alert; it starts no flow and no refresh.
        Context context = fragment.getContext();
        if (context == null || appt == null) {
            return;
        }
        AppointmentAlerts.showCancelErrorAlert(context, appt);
    }

    private static void openAppointmentDetails(FutureAppointmentFragment2 fragment, Appointment appt) {
        // Shows the call-to-cancel alert for the appointment and starts nothing else.
        Context context = fragment.getContext();
        if (context == null || appt == null) {
            return;
        }
        AppointmentAlerts.showCallToCancelAlert(context, appt);
    }

    private static void startCancelFlow(FutureAppointmentFragment2 fragment, Appointment appt) {
        // The third argument is false here and true in startCancelWithRebook; both return under
        // CANCEL_RESULT, handled in handleCancelResult.
        Context context = fragment.getContext();
        if (context == null || appt == null) {
            return;
        }
        Intent intent = CancelAppointmentActivity.makeIntent(context, appt, false);
        fragment.startActivityForResult(intent, CANCEL_RESULT);
    }

    private static void startCancelWithRebook(FutureAppointmentFragment2 fragment, Appointment appt) {
        Context context = fragment.getContext();
        if (context == null || appt == null) {
            return;
        }
        Intent intent = CancelAppointmentActivity.makeIntent(context, appt, true);
        fragment.startActivityForResult(intent, CANCEL_RESULT);
    }

    private static void showCopayHelp(FutureAppointmentFragment2 fragment, WebServiceError action) {
        // The error argument is not read; every call shows the same copay help alert.
        Context context = fragment.getContext();
        if (context == null) {
            return;
        }
        AppointmentAlertFactory.createCopayHelpAlert(context).show(context);
    }

    private static void showVideoHelp(FutureAppointmentFragment2 fragment, WebServiceError action) {
        // Like showCopayHelp, every call shows the same video help alert.
        Context context = fragment.getContext();
        if (context == null) {
            return;
        }
        AppointmentAlertFactory.createVideoHelpAlert(context).show(context);
    }

    private static void showEcheckinHelp(FutureAppointmentFragment2 fragment, WebServiceError action) {
        // Shows the scheduling-failed alert whatever error arrives.
        Context context = fragment.getContext();
        if (context == null) {
            return;
        }
        AppointmentAlerts.showSchedulingFailedAlert(context);
    }

    private static void showQuestionnaireHelp(FutureAppointmentFragment2 fragment, WebServiceError action) {
        // Shows the questionnaire help alert regardless of the error passed in.
        Context context = fragment.getContext();
        if (context == null) {
            return;
        }
        AppointmentAlertFactory.createQuestionnaireHelpAlert(context).show(context);
    }

    /**
     * Show the given label, per the view model state.
     */
    private static void showUnavailableLabel(FutureAppointmentFragment2 fragment, DisplayText oldLabel, DisplayText label) {
        // The label hides for a null label, a missing context or blank text; for example, a label
        // whose text is "  " hides it, while "Unavailable" shows it.
        if (label == null || fragment.getContext() == null || StringUtils.isNullOrWhiteSpace(label.getText(fragment.getContext()))) {
            fragment.unavailableLabel.setVisibility(View.GONE);
            return;
        }

        fragment.unavailableLabel.setText(label.getText(fragment.getContext()));
        fragment.unavailableLabel.setVisibility(View.VISIBLE);
    }

    private void showDetailsUnavailableOrgAlert(FutureAppointmentFragment2 fragment, OrganizationInfo organization) {
        // Always passes true, so dismissing the alert finishes the screen.
        fragment.showDetailsUnavailable(organization, true);
    }

    /**
     * Tell the user that the appointment details are not available, naming the organization and the proxy
     * subject when known.
     */
    private void showDetailsUnavailable(OrganizationInfo organization, boolean finishOnDismiss) {
        // Picks one of four messages: own record with an organization name, own record without
        // one, proxy with an organization name (adding the patient's nickname), or proxy without
        // one. "Own record" means patient access with selected patient index 0.
        Context context = getContext();
        if (context == null) {
            return;
        }
        if (SessionHelper.getCurrentAccount().hasPatientAccess() && SessionHelper.getSelectedPatientIndex() == 0) {
            if (organization != null && !StringUtils.isNullOrWhiteSpace(organization.getOrganizationName())) {
                displayOkAlertForFragment(context.getString(R.string.wp_alert_message_appt_details_not_available_org,
                        organization.getOrganizationName()), context.getString(R.string.wp_alert_title_details_not_available),
                        finishOnDismiss);
            } else {
                displayOkAlertForFragment(R.string.wp_alert_message_appt_details_not_available,
                        R.string.wp_alert_title_details_not_available, finishOnDismiss, new Object[0]);
            }
        } else if (organization != null && !StringUtils.isNullOrWhiteSpace(organization.getOrganizationName())) {
            displayOkAlertForFragment(context.getString(R.string.wp_alert_message_appt_details_not_available_org_proxy,
                    organization.getOrganizationName(), SessionHelper.getCurrentPatient().getNickname()),
                    context.getString(R.string.wp_alert_title_details_not_available), finishOnDismiss);
        } else {
            displayOkAlertForFragment(context.getString(R.string.wp_alert_message_appt_details_not_available_proxy),
                    context.getString(R.string.wp_alert_title_details_not_available), finishOnDismiss);
        }
    }

    private static void notifyTaskFailed(FutureAppointmentFragment2 fragment, WebServiceError action) {
        // The second argument to onWebServiceTaskFailed is true for every load failure routed
        // through this event.
        fragment.onWebServiceTaskFailed(action, true);
    }

    private static void applyVisitState(FutureAppointmentFragment2 fragment, WaitListViewModel.OfferResponseEvent update) {
        // Shows the offer result and then broadcasts so the list reflects the changed entry; the
        // broadcast also marks the host result RESULT_OK.
        Context context = fragment.getContext();
        if (context == null || update == null) {
            return;
        }
        AppointmentAlerts.showRespondToOfferResult(context, update.response, update.isAccepted);
        fragment.broadcastRefresh();
    }

    /**
     * Confirm accepting the wait list offer.
     */
    private static void showWaitListPrompt(FutureAppointmentFragment2 fragment, WaitListEntry entry) {
        // Confirming the accept alert reloads the view model from the entry through addToWaitList.
        Context context = fragment.getContext();
        if (context == null || entry == null) {
            return;
        }

        AppointmentAlerts.showAcceptWaitListOfferAlert(context, entry, () -> addToWaitList(fragment, context, entry));
    }

    /**
     * Refresh the view model with the given wait list entry.
     */
    private static void addToWaitList(FutureAppointmentFragment2 fragment, Context context, WaitListEntry entry) {
        // Uses loadFromWaitList, unlike the decline path, which calls loadWaitListEntry.
        if (fragment.viewModel != null) {
            fragment.viewModel.loadFromWaitList(context, entry);
        }
    }

    /**
     * Confirm declining the wait list offer.
     */
    private static void showWaitListEntry(FutureAppointmentFragment2 fragment, WaitListEntry entry) {
        // Confirming the decline alert calls loadWaitListEntryFromPrompt with the same context and
        // entry.
        Context context = fragment.getContext();
        if (context == null || entry == null) {
            return;
        }

        AppointmentAlerts.showDeclineWaitListOfferAlert(context, entry, () ->
            loadWaitListEntryFromPrompt(fragment, context, entry)
        );
    }

    /**
     * Refresh the view model with the given wait list entry.
     */
    private static void loadWaitListEntryFromPrompt(FutureAppointmentFragment2 fragment, Context context, WaitListEntry entry) {
        // The view model may be null if the fragment lost it; then the confirmation does nothing.
        if (fragment.viewModel != null) {
            fragment.viewModel.loadWaitListEntry(context, entry);
        }
    }

    // endregion View Model Callbacks

    /**
     * Start online check-in for the appointment.
     */
    private static void checkInAppointment(FutureAppointmentFragment2 fragment, Appointment appt) {
        // The video-action event routes here and opens online check-in through onSecondaryAction.
        if (appt != null) {
            fragment.onSecondaryAction(appt);
        }
    }

    /**
     * Start post check-in for the appointment.
     */
    private static void forwardAppointment(FutureAppointmentFragment2 fragment, Appointment appt) {
        // The other-action event routes here and opens post check-in through onPrimaryAction.
        if (appt != null) {
            fragment.onPrimaryAction(appt);
        }
    }

    /**
     * Start online check-in for the video visit.
     */
    private static void startVideoSession(FutureAppointmentFragment2 fragment, Appointment appt) {
        // checkInOnline reads the appointment from the view model, not from this event's argument.
        Context context = fragment.getContext();
        if (context == null) {
            return;
        }
        fragment.videoController.checkInOnline(context);
    }

    /**
     * The local broadcast also reaches this fragment's own receiver. Setting RESULT_OK on the host
     * activity tells whoever launched this screen that appointment data changed.
     */
    private void broadcastRefresh() {
        if (getContext() == null) {
            return;
        }
        Intent intent = new Intent(BROADCAST_REFRESH_FUTURE_APPOINTMENTS);
        LocalBroadcastManager.getInstance(getContext()).sendBroadcast(intent);

        if (getActivity() != null) {
            getActivity().setResult(Activity.RESULT_OK);
        }
    }

    @Override
    public void onDismissed(@NonNull BaseAppointmentSelectionDialog fragment) {
        // Called when the user closes a dialog, so onSaveInstanceState stores a null type and the
        // recreated fragment does not reattach a closed dialog.
        popupRef = null;
        popupType = null;
    }

    // region Web Completion

    /**
     * Open post check-in for the appointment.
     */
    @Override
    public void onPrimaryAction(@NonNull Appointment appointment) {
        // A blank CSN returns silently here, while onSecondaryAction shows an error toast for the
        // same case. A null intent from the factory shows the generic server error toast.
        Context context = getContext();
        if (context == null || StringUtils.isNullOrWhiteSpace(appointment.getCsn())) {
            return;
        }
        Intent intent = WebPostCheckInOnlineActivity.makeIntent(context, appointment.getCsn(), appointment.getOrganization());
        if (intent != null) {
            startActivityForResult(intent, APPOINTMENTS_POSTCHECKIN_ONLINE_RESULT);
        } else {
            ToastUtil.makeErrorText(context, R.string.wp_generic_servererror, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Open online check-in for the appointment.
     */
    @Override
    public void onSecondaryAction(@NonNull Appointment appointment) {
        // The check-in availability and completion flags come from the appointment; the fourth
        // argument is fixed to false. The result arrives as APPOINTMENTS_WEBCHECKIN_ONLINE_RESULT.
        Context context = getContext();
        if (context == null) {
            return;
        }
        if (StringUtils.isNullOrWhiteSpace(appointment.getCsn())) {
            ToastUtil.makeErrorText(context, R.string.wp_generic_servererror, Toast.LENGTH_SHORT).show();
            return;
        }
        startActivityForResult(
                WebCheckInOnlineActivity.makeIntent(
                        context,
                        appointment.getCsn(),
                        appointment.getOrganization(),
                        appointment.isCheckInAvailable(),
                        false,
                        appointment.isCheckInComplete()
                ),
                APPOINTMENTS_WEBCHECKIN_ONLINE_RESULT
        );
    }

    /**
     * Open a questionnaire WebApp flow.
     */
    @Override
    public void onOrganizationSelected(@NonNull String csn, @Nullable OrganizationInfo org) {
        // A null intent shows the generic server error. A successful result refreshes through
        // onActivityResult and clears the popup selection through onPostLoginActivityResult.
        Context context = getContext();
        if (context == null || StringUtils.isNullOrWhiteSpace(csn)) {
            return;
        }

        Intent intent = WebAppointmentQuestionnairesActivity.makeIntent(context, csn, org);
        if (intent != null) {
            startActivityForResult(intent, QUESTIONNAIRE_RESULT);
        } else {
            ToastUtil.makeErrorText(context, R.string.wp_generic_servererror, Toast.LENGTH_SHORT).show();
        }
    }

    // endregion Web Completion

    /**
     * Handle a cancellation result.
     */
    private void handleCancelResult(int resultCode) {
        // Only result code 101 triggers the broadcast and closes this screen; RESULT_OK and any
        // other code leave the screen as it is.
        if (resultCode == 101 && getContext() != null) {
            broadcastRefresh();
            finishFragment();
        }
    }

    /**
     * Handle a web scheduling result.
     */
    private void handleWebSchedulingResult(int resultCode, Intent data) {
        if (getContext() == null) {
            return;
        }

        // On success the reschedule instructions are shown and the list is told to refresh. The
        // new appointment loads from the "eCSN" extra only while the flag is set, then the flag is
        // cleared.
        if (resultCode == Activity.RESULT_OK) {
            AppointmentAlerts.showRescheduleInstructions(getContext());
            broadcastRefresh();
            if (viewModel != null && data != null && webSchedulingInFlight) {
                viewModel.loadByCsn(getContext(), data.getStringExtra("eCSN"), true);
            }
            webSchedulingInFlight = false;
        } else {
            // On any other result the current appointment is refreshed. The flag is cleared only
            // when a view model exists; without one it stays true and later view creation still
            // skips its refresh.
            if (webSchedulingInFlight) {
                if (viewModel != null) {
                    viewModel.refresh(getContext());
                    webSchedulingInFlight = false;
                }
            }
        }
    }

    /**
     * Handle the result from the current video start activity.
     */
    private void handleVidyoResult(Intent data) {
        // An alert appears only when the result carries an error key; a missing intent, extras or
        // key does nothing.
        if (data == null) {
            return;
        }
        Bundle bundle = data.getExtras();
        if (bundle == null) {
            return;
        }
        String key = bundle.getString("vidyo_result_error_key");
        if (key != null && getContext() != null) {
            AppointmentAlerts.showVideoVisitError(getContext(), key);
        }
    }

    /**
     * Handle a copay result.
     */
    private void handleCopayResult(Intent data) {
        // The selection is cleared and the appointment reloaded only when the payment screen
        // reports CopayPaymentMade as true.
        if (data == null || viewModel == null || getContext() == null) {
            return;
        }
        Bundle bundle = data.getExtras();
        if (bundle != null && bundle.getBoolean("CopayPaymentMade")) {
            clearPopupSelection();
            viewModel.refresh(getContext());
        }
    }

    /**
     * Adjust the scroll view size, as the start video button is
     * absolute, per its flow over alignment.
     */
    private void adjustBottomSpacer(View spacer) {
        // The spacer hides while the button is hidden or not yet measured, since getHeight() is 0
        // before layout.
        if (startVideoButton.getVisibility() != View.VISIBLE || startVideoButton.getHeight() == 0) {
            spacer.setVisibility(View.GONE);
            return;
        }

        // Adjust the height of the view to show the button.
        int buttonMargin = getContext() != null ? Math.round(getContext().getResources().getDimension(R.dimen.wp_general_margin)) : 0;
        // Example: a 120-pixel button with a 16-pixel margin yields a 152-pixel spacer. This lets
        // the floating button sit over the spacer instead of over the last section.
        spacer.getLayoutParams().height = startVideoButton.getHeight() + 2 * buttonMargin;
        spacer.setVisibility(View.VISIBLE);
    }

    /**
     * Show the video button when ready.
     */
    private void updateVideoButton(FutureAppointmentFragment2 fragment, Boolean oldValue, Boolean newValue) {
        // The click listener and button view model are set again on each true value. The pending
        // start is consumed once, so only the first enabled value can auto-start video.
        if (newValue == null || !newValue) {
            startVideoButton.setVisibility(View.GONE);
        } else {
            startVideoButton.setVisibility(View.VISIBLE);
            startVideoButton.setOnClickListener(v -> startVideoOnClick(fragment, v));
            if (viewModel != null) {
                startVideoButton.setViewModel(viewModel.timeAndWaitList);
            }

            if (startVideoPending) {
                startVideoPending = false;
                videoController.startVideoIfReady();
            }
        }
    }

    private static void startVideoOnClick(FutureAppointmentFragment2 fragment, View v) {
        // Taps go through the same entry point as the auto-start, so the connect-task guard in
        // startVideoIfReady also blocks repeated taps.
        fragment.videoController.startVideoIfReady();
    }

    /**
     * Show or hide the video how-to card.
     */
    private void updateVideoCard(FutureAppointmentFragment2 fragment, Boolean oldValue, Boolean newValue) {
        // A null value counts as false. When the card was loaded before, it is shown again without
        // another request.
        if (newValue == null || !newValue) {
            videoCardView.setVisibility(View.GONE);
        } else {
            if (videoCardShown) {
                videoCardView.setVisibility(View.VISIBLE);
            } else {
                loadVideoHowTo();
            }
        }
    }

    /** Open the native bill payment after confirmation. */
    private void startCheckIn(Appointment appointment){
        // Reached only after the CONFIRM_NATIVE confirmation in onAction and opens the native bill
        // payment.
        openBillPayment(appointment);
    }

    @Override
    public void showVisitGuide(GetVisitGuideResponse visitGuide) {
        // The guide document opens in a PdfFragment hosted by a new ComponentActivity, started
        // without a result.
        if (visitGuide == null || getContext() == null) {
            return;
        }
        PdfFragment fragment = PdfFragment.newInstance(getContext(), visitGuide.getDocument(), null, true);
        startActivity(ComponentActivity.makeIntent(getContext(), fragment));
    }

    @Override
    public void onAction(@NonNull Appointment appointment, @NonNull CopayViewModel.VisitLinkType actionType) {
        // MOBILE_OPTIMIZED opens the web payment, NATIVE the native payment directly, and
        // CONFIRM_NATIVE the native payment only after the user confirms.
        Context context = getContext();
        if (context == null) {
            return;
        }
        switch (actionType) {
            case MOBILE_OPTIMIZED:
                openWebBillPayment(appointment);
                break;
            case NATIVE:
                openBillPayment(appointment);
                break;
            case CONFIRM_NATIVE:
                // Ask for confirmation before opening the native payment.
                AppointmentAlerts.showAppointmentConfirmAlert(context, () -> startCheckIn(appointment));
                break;
        }
    }

    /**
     * Store link behavior.
     */
    class LinkLoader {
        /**
         * Holds the most recent listener given to setLink. linkStore wraps a LinkLoaderCallback
         * bound to this loader.
         */
        @Nullable
        LinksLoadedListener link;
        @NonNull
        CallbackHolder linkStore = new CallbackHolder(
                new LinkLoaderCallback(this)
        );

        private LinkLoader() {}

        private void setLink(@Nullable LinksLoadedListener link) {
            // Stores the listener, sets a session value, and then starts LinkLoadRunnable on
            // BackgroundRunner, so each call begins a new background load.
            this.link = link;
            SessionHelper.putValue("keep_appointmentLinksLoaded", true);
            BackgroundRunner.run(new LinkLoadRunnable(this, link));
        }
    }

    /** The type of popup that is currently presenting. */
    public enum PopupType {
        /**
         * Saved by onSaveInstanceState as a Serializable enum, which Java serializes by constant
         * name, so renaming a constant breaks restoring an older saved state.
         */
        ECHECKIN,
        COPAY,
        QUESTIONNAIRE
    }

    /**
     * Holds the scroll position while content changes.
     */
    class ScrollAnimator {
        /**
         * The current scroll listener and the timer with its task, replaced on each
         * animateScrollTo call so that only one pin is active.
         */
        @Nullable
        ViewTreeObserver.OnScrollChangedListener scrollListener;
        @Nullable
        private Timer scrollTimer;
        @Nullable
        private TimerTask scrollTask;

        private ScrollAnimator() {}

        private void scrollToY(int y) {
            // Keeps the horizontal position and changes only the vertical offset.
            scrollView.scrollTo(scrollView.getScrollX(), y);
        }

        final void animateScrollTo(int timeout) {
            // Removing the previous listener first keeps only one pin active. The new listener
            // snaps back to the captured Y on every scroll change, holding the view still while
            // content changes.
            scrollView.getViewTreeObserver().removeOnScrollChangedListener(scrollListener);
            final int lastScrollY = scrollView.getScrollY();
            scrollListener = () -> scrollToY(lastScrollY);
            scrollView.getViewTreeObserver().addOnScrollChangedListener(scrollListener);

            // Replace any pending release of the scroll position.
            if (scrollTask != null) {
                scrollTask.cancel();
            }
            if (scrollTimer != null) {
                scrollTimer.cancel();
            }

            // ScrollReleaseTask is scheduled to run once after the timeout on the Timer's own
            // background thread, not on the UI thread.
            scrollTask = new ScrollReleaseTask(this, scrollView);
            scrollTimer = new Timer();
            scrollTimer.schedule(scrollTask, timeout);
        }
    }

    /** Video controller handles initiating video visits. */
    class VideoVisitController {
        /**
         * Shared state: connectTask is non-null while an initialization is running; videoResponse
         * holds a result for resumeVideoLoad; waitingForDialog marks the open cancel dialog;
         * conferenceFull keeps the full-conference alert to once.
         */
        @NonNull
        FutureAppointmentFragment2 fragment;

        boolean waitingForDialog = false;
        private boolean conferenceFull = false;
        @Nullable
        private WebServiceTask<String> connectTask;
        @Nullable
        InitVideoResponse videoResponse;

        private VideoVisitController(@NonNull FutureAppointmentFragment2 fragment) {
            this.fragment = fragment;
        }

        final void routeAppointment(@NonNull Appointment appointment) {
            // Telehealth appointments open their details screen; all others start the
            // initialization with the connecting overlay.
            if (appointment.isTelehealth()) {
                openTelehealthDetails(appointment);
            } else {
                startVideoLoading(appointment);
            }
        }

        final void startVideoWithCheck(@NonNull Appointment appointment) {
            // The pre-check path shows the connecting overlay while VideoPreCheckCallback waits
            // for the result; otherwise routing happens at once.
            if (appointment.needsVideoInitCheck()) {
                Telemedicine.initializeVideo(appointment, new VideoPreCheckCallback(this, appointment));
                videoConnectingView.setVisibility(View.VISIBLE);
            } else {
                routeAppointment(appointment);
            }
        }

        /**
         * Check video support, hardware and permissions before connecting.
         */
        private void startVideoFlow(@NonNull Appointment appointment) {
            // Checks run in order: MyChartActivity host, mobile video enabled, hardware present,
            // then permissions; each failure shows its alert and stops. The permission callback
            // continues the flow.
            FragmentActivity activity = fragment.getActivity();
            Context context = fragment.getContext();
            if (!(activity instanceof MyChartActivity)) {
                return;
            }

            // Verify the organization is mobile enabled.
            if (!appointment.isMobileVideoEnabled()) {
                // isMobileInit is true here, so an OUTSIDE_WINDOW status shows the respond alert
                // rather than a code-based one.
                showInitError(appointment.getVideoStatus(), context, true, appointment.getVideoWindowMinutes());
                return;
            }

            // Verify our hardware can start the call.
            AlertTypes.AlertType alert = AlertTypes.checkHardware(activity);
            if(alert != AlertTypes.AlertType.ALL_HARDWARE_PRESENT) {
                AppointmentAlerts.showAlertForAlertType(activity, alert);
                return;
            }

            String[] permissionRequests = {
                    Manifest.permission.CAMERA,
                    Manifest.permission.RECORD_AUDIO,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
            };

            // If all hardware is present then ask for permission if not already granted
            PermissionUtils.requestPermissions((MyChartActivity) activity, permissionRequests,
                    R.string.wp_permissions_videovisit_rationale_title,
                    R.string.wp_permissions_videovisit_rationale_message,
                    PermissionUtils.ErrorMode.ALWAYS_SHOW_ERROR,
                    R.string.wp_permissions_videovisit_error_title,
                    R.string.wp_permissions_videovisit_error_message,
                    new VideoPermissionCallback(this, appointment, (MyChartActivity) activity));
        }

        private void startVideoIfReady() {
            // A running initialization blocks re-entry, so repeated taps or an auto-start during a
            // connect are ignored.
            if (connectTask != null) {
                return;
            }

            Appointment appointment = viewModel == null ? null : viewModel.getAppointment();
            if (appointment == null) {
                return;
            }

            // Telehealth goes through handleVideoStart; otherwise the device must support video,
            // and when it does not, nothing is shown.
            if (appointment.isTelehealth()) {
                handleVideoStart(appointment);
            } else if (MyChartManager.isVideoSupported()) {
                startVideoFlow(appointment);
            }
        }

        /**
         * Launch the video visit activity.
         */
        private void launchVidyo(@NonNull Appointment appointment, @NonNull InitVideoResponse response) {
            // The video activity's result returns under VIDYO_RESULT and is read by
            // handleVidyoResult.
            Context context = fragment.getContext();
            if(context == null) {
                return;
            }

            // Free memory before the video activity starts.
            System.gc();
            Intent intent = VidyoVisitActivity.makeIntent(context, appointment, response);
            fragment.startActivityForResult(intent, VIDYO_RESULT);
        }

        /**
         * Open the waiting room screen.
         */
        final void openWaitingRoom(@NonNull Appointment appointment) {
            // The overlay is hidden before the context check, so it disappears even if no screen
            // is opened.
            videoConnectingView.setVisibility(View.GONE);

            Context context = fragment.getContext();
            if (context == null) {
                return;
            }

            Intent intent = TelehealthWaitingRoomActivity.makeIntent(context, appointment);
            fragment.startActivityForResult(intent, WAITING_RESULT);
        }

        /**
         * Display the details of a telehealth appointment, and the option to join the visit.
         *
         * @param appointment Appointment that is a telehealth visit.
         */
        private void openTelehealthDetails(@NonNull Appointment appointment) {
            // Hides the overlay, then hands the appointment to Telemedicine to open its video
            // feature when an activity is attached.
            videoConnectingView.setVisibility(View.GONE);
            FragmentActivity activity = fragment.getActivity();
            if (activity != null) {
                Telemedicine.startVideoFeature(appointment, activity);
            }
        }

        /**
         * Show the connecting overlay and start initializing the video visit.
         */
        private void startVideoLoading(@NonNull Appointment appointment) {
            // The overlay becomes tappable to offer cancelling, and the returned task is stored so
            // startVideoIfReady and cancelVideoLoad can see and cancel it.
            videoConnectingView.setVisibility(View.VISIBLE);
            videoConnectingView.setOnClickListener(this::onVideoClick);
            connectTask = Telemedicine.initializeVideo(appointment, new VideoInitCallback(this, appointment));
        }

        /**
         * Notify the view model and the user once when the conference is full.
         */
        private void handleConferenceFull() {
            // Idempotent until clearConferenceFull resets it. The view model is paused, and the
            // alert appears only when both a view model and a context exist.
            if (conferenceFull) {
                return;
            }
            conferenceFull = true;

            if (viewModel != null) {
                viewModel.onPauseVideoVisit();

                if(fragment.getContext() != null) {
                    AppointmentAlerts.showUnavailableAlert(fragment.getContext());
                }
            }
        }

        /** Reset the conference flag and notify the view model. */
        private void clearConferenceFull() {
            // Only a previously set flag leads to onResumeVideoVisit, so a successful start
            // without an earlier full conference does not notify the view model.
            if (!conferenceFull) {
                return;
            }
            conferenceFull = false;

            if (viewModel != null) {
                viewModel.onResumeVideoVisit();
            }
        }

        /**
         * Cancel a video load flow.
         */
        final void cancelVideoLoad() {
            // Cancels with interruption allowed and resets the overlay, click handler, dialog flag
            // and stored response, returning the controller to its idle state.
            if (connectTask != null) {
                connectTask.cancel(true);
                connectTask = null;
            }

            videoConnectingView.setVisibility(View.GONE);
            videoConnectingView.setOnClickListener(null);
            waitingForDialog = false;
            videoResponse = null;
        }

        /**
         * Show the error alerts for the given video status.
         *
         * @param message      The status to report.
         * @param context      The context.
         * @param isMobileInit Whether or not the behavior is for mobile initialization.
         * @param errorCode    Value shown when the visit is outside its window.
         */
        private void showInitError(InitVideoResponse.Status message, Context context, boolean isMobileInit, int errorCode) {
            // errorCode is used only for OUTSIDE_WINDOW when isMobileInit is false;
            // handleVideoStart passes the window minutes there. Any status not listed falls to the
            // cancel-confirm alert.
            if (message == InitVideoResponse.Status.CONFERENCE_FULL) {
                handleConferenceFull();
            } else if (message == InitVideoResponse.Status.ECHECK_IN_INCOMPLETE) {
                checkInOnline(context);
            } else if (message == InitVideoResponse.Status.OUTSIDE_WINDOW) {
                if (isMobileInit) {
                    AppointmentAlerts.showRespondAlert(context);
                } else {
                    AppointmentAlerts.showAlertForCode(context, errorCode);
                }
            } else if (message == InitVideoResponse.Status.HAS_DENY_JOINING_VISIT_SECURITY_POINT) {
                AppointmentAlerts.showScheduleAlert(context);
            } else if (message == InitVideoResponse.Status.RULE_PREVENTING_JOINING_VIDEO_VISIT) {
                AppointmentAlerts.showDeclineAlert(context);
            } else {
                AppointmentAlerts.showCancelConfirmAlert(context);
            }
        }

        /**
         * Display the eCheck-in web view for the current appointment.
         */
        private void checkInOnline(@NonNull Context context) {
            // Returns without a loaded appointment or with a blank CSN. The alert is shown first,
            // then the load is cancelled, so the overlay hides while the alert is open.
            Appointment appt = viewModel == null ? null : viewModel.getAppointment();
            if (appt == null || StringUtils.isNullOrWhiteSpace(appt.getCsn())) {
                return;
            }

            AppointmentAlerts.showEcheckinAlert(context, appt, (a) -> startOnlineCheckIn(context, a));
            cancelVideoLoad();
        }

        private void startOnlineCheckIn(Context context, Appointment appt) {
            // Mirrors onSecondaryAction, starting the same check-in screen through the fragment so
            // the result still reaches onPostLoginActivityResult.
            if (StringUtils.isNullOrWhiteSpace(appt.getCsn())) {
                ToastUtil.makeErrorText(context, R.string.wp_generic_servererror, Toast.LENGTH_SHORT).show();
                return;
            }
            Intent intent = WebCheckInOnlineActivity.makeIntent(
                    context,
                    appt.getCsn(),
                    appt.getOrganization(),
                    appt.isCheckInAvailable(),
                    false,
                    appt.isCheckInComplete()
            );
            fragment.startActivityForResult(intent, APPOINTMENTS_WEBCHECKIN_ONLINE_RESULT);
        }

        /**
         * Try to start a vidyo session if we are in a state for video.
         * - Verify the appointment is mobile enabled.
         */
        private void handleVideoStart(@NonNull Appointment appointment) {
            // isMobileInit is false here; for example, an OUTSIDE_WINDOW status with 15 window
            // minutes shows the code-based alert with 15, unlike startVideoFlow.
            Context context = fragment.getContext();
            if (context == null) {
                return;
            }

            // Display a mobile init error if we have restricted on line access to using video.
            if (!appointment.isMobileVideoEnabled()) {
                showInitError(appointment.getVideoStatus(), context, false, appointment.getVideoWindowMinutes());
                return;
            }

            startVideoWithCheck(appointment);
        }

        /**
         * Handle the result of initializing the video visit.
         */
        private void onVideoResponse(@NonNull Appointment appointment, @NonNull InitVideoResponse response) {
            // Display the appropriate error.
            if (!response.isSuccess()) {
                // Any failure shows its alert and then resets the controller so a new start is
                // allowed.
                handleVideoError(response);
                cancelVideoLoad();
                return;
            }

            // A success clears any earlier full-conference state before launching. The following
            // cancelVideoLoad resets the overlay and drops the stored response.
            clearConferenceFull();

            launchVidyo(appointment, response);
            cancelVideoLoad();
        }

        /**
         * Display the response for a failed video initialization.
         */
        private void handleVideoError(@NonNull InitVideoResponse response) {
            Context context = fragment.getContext();
            if (context == null) {
                return;
            }
            InitVideoResponse.Status message = response.getStatus();
            // Each step of the chain is null-checked because the error or its code may be absent;
            // only PatientAlreadyConnected bypasses the status mapping, which otherwise runs with
            // isMobileInit true and code 0.
            if (response.getError() != null && response.getError().getErrorCode() != null && response.getError().getErrorCode() == VideoError.VideoErrorCode.PatientAlreadyConnected) {
                AppointmentAlerts.showAcceptAlert(context);
            } else {
                showInitError(message, context, true, 0);
            }
        }

        /**
         * Ask the user what to do while the video is connecting.
         */
        private void onVideoClick(View v) {
            Context context = FutureAppointmentFragment2.this.getContext();
            if (context == null) {
                return;
            }

            // Marks the dialog as open; ConfirmationListener clears the flag on whichever button
            // the user picks.
            waitingForDialog = true;
            AppointmentAlerts.showVideoCancelAlert(context, new ConfirmationListener());
        }

        private class ConfirmationListener implements AlertDialogs.AlertDialogCallback {
            /**
             * Guards against handling one choice twice: a positive button sets it, the onDismiss
             * that follows skips acceptAndNotify, and then resets it for the next showing.
             */
            private boolean dismissed = false;

            @Override
            public void onPositive(DialogInterface dialog, int which) {
                if (dismissed) {
                    return;
                }
                acceptAndNotify();
            }

            @Override
            public void onNegative(DialogInterface dialog, int which) {
                rejectAndNotify();
            }

            @Override
            public void onDismiss(DialogInterface dialog) {
                // Dismissing without a button, such as with back, counts as continuing. If
                // onDismiss follows onNegative, acceptAndNotify runs too, but resumeVideoLoad then
                // returns because finishVideoFlow already cleared videoResponse.
                if (!dismissed) {
                    acceptAndNotify();
                }
                dismissed = false;
            }

            private void acceptAndNotify() {
                // Mark as handled so the following dismiss does not repeat it.
                dismissed = true;
                waitingForDialog = false;
                resumeVideoLoad();
            }

            private void rejectAndNotify() {
                waitingForDialog = false;
                finishVideoFlow();
            }
        }

        /**
         * Continue with the stored video response after the alert closes.
         */
        private void resumeVideoLoad() {
            // Without a stored response nothing continues. The task reference is dropped rather
            // than cancelled before the stored result is processed.
            if (videoResponse == null) {
                return;
            }

            connectTask = null;
            videoConnectingView.setVisibility(View.GONE);
            videoConnectingView.setOnClickListener(null);

            Appointment appointment = viewModel == null ? null : viewModel.getAppointment();
            if (appointment == null) {
                return;
            }

            onVideoResponse(appointment, videoResponse);
        }

        /**
         * Cancel the connection attempt and end the video session if one was started.
         */
        private void finishVideoFlow() {
            // The hang-up is reported only for a successful stored response with a loaded
            // appointment, so a started connection is closed before the controller resets.
            if (connectTask != null) {
                connectTask.cancel(true);
                connectTask = null;
            }

            Appointment appointment = viewModel == null ? null : viewModel.getAppointment();
            if (videoResponse != null && videoResponse.isSuccess() && appointment != null) {
                Telemedicine.reportHangup(appointment, videoResponse.getConnectionId(), new VideoEndCallback(this));
            }
            cancelVideoLoad();
        }
    }

    /**
     * Prompts the user about video visit notifications.
     */
    class NotificationPrompt {
        private NotificationPrompt() {}

        private void bindPrompt(@NonNull AppointmentDetailViewModel viewModel) {
            // Removes this helper's earlier bindings so a rebind after recreating the view yields
            // one prompt per refresh event.
            PEBindingManager.removeBindingsFromObserver(this);
            viewModel.onRefresh.bind(this, prompt -> ((NotificationPrompt) prompt).showPrompt());
        }

        // Show the user an alert about notifications for the video visit.
        private void showPrompt() {
            Context context = getContext();
            if (context == null) {
                return;
            }
            // Objects.requireNonNull throws when no appointment is loaded, so the refresh event
            // must come after a load.
            if (Objects.requireNonNull(viewModel.getAppointment()).shouldSkipNotificationPrompt()) {
                return;
            }
            // Blocked notifications get a confirmation offering to fix them; with notifications
            // allowed, the push setting picks between an info message and a suggestion to turn
            // push on.
            if (!NotificationManagerCompat.from(context).areNotificationsEnabled()) {
                AlertDialogs.showConfirmation(context, R.string.wp_videovisit_notificationtitle, R.string.wp_videovisit_notificationonsblockedtext,
                        R.string.wp_generic_yes, R.string.wp_generic_no, new NotificationsBlockedCallback(this, context));
            } else {
                // The user has notifications on, check for auto push
                if (UsernameFormatter.getInstance().getPushNotificationSetting() == Device.NotificationSetting.ON) {
                    // If push is already on, tell the user
                    AlertDialogs.showMessage(context, R.string.wp_videovisit_notificationontitle, R.string.wp_videovisit_notificationontext);
                } else {
                    // If push is off, we suggest it
                    AlertDialogs.showConfirmation(context, R.string.wp_videovisit_notificationtitle, R.string.wp_videovisit_notificationtext,
                            R.string.wp_generic_yes, R.string.wp_generic_no, new PushNotificationsCallback(this, context));
                }
            }
        }
    }
}
