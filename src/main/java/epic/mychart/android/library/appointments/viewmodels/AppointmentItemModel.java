/*
 * Turns one Appointment into the display state of a list item, computing everything once in the
 * constructor and keeping most text as DisplayText objects that are resolved against a Context
 * only when a getter is called. The constructor always runs bindDateAndProvider first and then
 * exactly one of bindLocation or bindDepartment, chosen by isLocationBased; those two write only
 * fields the first binder leaves alone, so nothing is overwritten. Several text providers receive
 * this model so they can build their text from it at display time. Click handlers pass the stored
 * appointment, and the cancel and reschedule callbacks pass the appointment they are given, to the
 * optional listener, doing nothing when it is null.
 */
package epic.mychart.android.library.appointments.viewmodels;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brivitra.patientengagement.core.mvvmObserver.PEChangeObservable;
import com.brivitra.patientengagement.core.utilities.StringUtils;

import epic.mychart.android.library.R;
import epic.mychart.android.library.appointments.Models.Appointment;
import epic.mychart.android.library.appointments.Models.AppointmentLocation;
import epic.mychart.android.library.appointments.Services.OfferOption;
import epic.mychart.android.library.appointments.helpers.AppointmentAlertFactory;
import epic.mychart.android.library.common.viewmodels.DateViewModel;
import epic.mychart.android.library.common.viewmodels.InpatientDetailsViewModel;
import epic.mychart.android.library.customobjects.DisplayText;
import epic.mychart.android.library.customviews.ProviderImageView;
import epic.mychart.android.library.images.ImageResource;
import epic.mychart.android.library.sharedmodel.Department;
import epic.mychart.android.library.sharedmodel.Provider;
import epic.mychart.android.library.utilities.SessionHelper;
import epic.mychart.android.library.utilities.VideoCheckInHelper;

import java.util.Date;
import java.util.TimeZone;

/**
 *  ViewModel for appointment item.
 */
public class AppointmentItemModel implements AppointmentItem, AppointmentViewModel2.AppointmentViewModelListener {
    /**
     * Field for the header label.
     */
    @Nullable
    private DisplayText headerText;

    /**
     * Field for the primary display text.
     */
    @Nullable
    private DisplayText primaryText;

    /**
     * Field for secondary display text.
     */
    @Nullable
    private DisplayText secondaryText;

    /**
     * Field for the date of the appointment.
     */
    @Nullable
    private DisplayText dateText;
    /**
     * Number of procedures, set only by bindLocation and only when the appointment reports more
     * than zero, so it stays null otherwise. getProcedureCountText shows text only above one: a
     * count of 1 is stored but yields no text, while 3 yields the plural string formatted with 3.
     */
    @Nullable
    private Integer procedureCount;

    /**
     * Field for the title display text. Holds the provider name.
     */
    @Nullable
    private DisplayText titleText;

    /**
     * Field for the status display text.
     */
    @Nullable
    private DisplayText statusText;

    /**
     * Field for the details display text.
     */
    @Nullable
    private DisplayText detailsText;

    /**
     * Field for the footer text.
     */
    @Nullable
    private DisplayText footerText;

    /**
     * Field for optional text denoting location of the appointment.
     */
    @Nullable
    private DisplayText locationText;
    /**
     * Field for image.
     */
    @Nullable
    private ImageResource image;

    /**
     * Field for primary action (cancel).
     */
    @Nullable
    private InpatientDetailsViewModel primaryAction;

    /**
     * Field for secondary action, shown when the item is expandable.
     */
    @Nullable
    private InpatientDetailsViewModel secondaryAction;

    /**
     *  Field for optional action label. Holds the facility name.
     */
    @Nullable
    private DisplayText actionLabel;

    /**
     * Field for the start time.
     */
    @Nullable
    private DateViewModel startTime;

    /**
     * Field denoting whether the appointment is cancelable.
     */
    private boolean cancelable = false;

    /**
     * Field indicating whether the item is expandable to show the secondary action.
     */
    private boolean expandable = false;

    /**
     *  Field denoting whether the appointment is checked in.
     */
    private boolean checkedIn = false;

    /**
     * Field indicating whether the appointment is editable.
     */
    private boolean editable = false;

    /**
     * Field indicating whether the appointment is visible.
     */
    private boolean visible = false;

    /**
     * Field indicating whether to show the appointment warning.
     */
    private boolean hasWarning = false;

    /**
     * Listener
     */
    @Nullable
    private AppointmentItemListener listener;

    /**
     * Field indicating whether the appointment should be highlighted.
     */
    private boolean highlighted = false;

    /**
     * Field indicating that the item is being loaded.
     */
    private boolean loading = false;


    /**
     * Holds the view model created for this item, or null when none applies.
     */
    @NonNull
    public final PEChangeObservable<AppointmentViewModel2> changeObservable = new PEChangeObservable<AppointmentViewModel2>(null);

    /**
     * Appointment metadata used to create this model.
     */
    @NonNull
    final Appointment appointment;


    public AppointmentItemModel(@NonNull Appointment appointment, @Nullable AppointmentItemListener listener)
    {
        this.appointment = appointment;
        this.listener = listener;
        bindDateAndProvider(appointment);

        // A location-based item never calls bindDepartment, so changeObservable keeps the null it
        // was created with and no AppointmentViewModel2 is attached.
        if (appointment.isLocationBased()) {
            bindLocation(appointment);
        } else {
            bindDepartment(appointment);
        }
    }

    /**
     * Binds the view model, header, department and date information.
     *
     * @param appointment Appointment metadata used to bind to the model.
     */
    private void bindDepartment(@NonNull Appointment appointment) {

        // The observable is set explicitly either way: to a new view model that reports back to
        // this item, or to null when shouldCreate rejects the appointment.
        if (AppointmentViewModel2.shouldCreate(appointment)) {
            AppointmentViewModel2 viewModel = new AppointmentViewModel2(appointment, this);
            changeObservable.setValue(viewModel);
        } else {
            changeObservable.setValue(null);
        }

        // A hidden header leaves headerText null, so getHeaderText returns null instead of
        // formatted text.
        if (!this.appointment.isHeaderHidden()) {
            setHeaderText(new DisplayText.DurationFormatter(new AppointmentHeaderTextProvider(this)));
        } else {
            setHeaderText((DisplayText) null);
        }

        Department department = appointment.getDepartment();
        // Without a department, details, footer and date text all stay null, even though the date
        // text itself comes from the appointment rather than from the department.
        if(department != null) {
            String departmentText = department.getName();
            // Details and footer are set together, and only when the factory allows department
            // details; the details text is the department name.
            if (AppointmentAlertFactory.shouldShowDepartmentDetails(appointment)) {
                setDetailsText(new DisplayText.Literal(departmentText));
                setFooterText(new DisplayText.Literal(AppointmentAlertFactory.getFooterText(appointment)));
            }
            String dateFormat = AppointmentAlertFactory.getDateText(appointment);
            // A null, empty or whitespace-only date string is stored as null, so getDateText
            // returns null rather than blank text.
            if(!StringUtils.isNullOrWhiteSpace(dateFormat)){
                this.dateText = new DisplayText.Literal(dateFormat);
            } else {
                this.dateText = null;
            }
        }
        // Both branch binders copy the check-in state, so isCheckedIn reflects it for either kind
        // of item.
        setCheckedIn(appointment.isCheckedIn());
    }

    /**
     * Binds general appointment information. Date and provider.
     *
     * @param appointment Appointment metadata used to bind to the model.
     */
    private void bindDateAndProvider(@NonNull Appointment appointment) {
        Date startTime = appointment.getStartDate();
        appointment.getCategory();

        // When the start time is not to be shown, both the DateViewModel and the primary text are
        // cleared, so nothing date-based reaches the view.
        if (!AppointmentAlertFactory.shouldShowStartTime(appointment)) {
            setStartTime(null);
            setPrimaryText(null);
        } else {
            TimeZone timeZone = appointment.getTimeZone();
            // The DateViewModel and the date text provider share the same start date and the
            // appointment's time zone.
            setStartTime(new DateViewModel(startTime, timeZone));
            setPrimaryText(new DisplayText.DurationFormatter(new AppointmentDateTextProvider(this, appointment, startTime, timeZone)));
        }
        // This must stay after the start-time step: for an appointment with a questionnaire it
        // replaces whatever primary text was set above, including the null from the
        // hidden-start-time case.
        if(appointment.hasQuestionnaire()){
            setPrimaryText(new DisplayText.DurationFormatter(new AppointmentPrimaryTextProvider(this, appointment)));
        }
        // Set the provider text if there is one. Try to set provider image if the provider supports it.
        Provider provider = appointment.getProvider();
        if (provider != null) {
            String providerName = provider.getName();
            // The name is read before provider may be nulled, so an item whose provider cannot
            // show an image still gets its title while setImage receives null.
            if (!ProviderImageView.canShowImage(provider)) {
                provider = null;
            }
            setTitleText(new DisplayText.Literal(providerName));
            setImage(provider);
        }

        // Secondary text is set for every appointment, and its provider reads from this model.
        setSecondaryText(new DisplayText.DurationFormatter(new AppointmentSecondaryTextProvider(this)));
        // Set the location if there is one
        this.locationText = AppointmentAlertFactory.getLocationText(appointment);

        setStatusText(appointment.getStatusText());

        // Add cancel action allowed.
        if (OfferOption.canCancel(appointment)) {
            // The primary action, with the cancel label and icon, is built only here; a
            // non-cancelable appointment leaves primaryAction null.
            setCancelable(true);
            setPrimaryAction(new InpatientDetailsViewModel(new DisplayText.StringResource(R.string.wp_future_appointments_cancel_appointment_button_title), R.drawable.wp_icon_cancel));
        } else {
            setCancelable(false);
        }

        // Determine whether the appointment is expandable
        boolean isExpandable;
        // Conditional details take precedence, and then isExpandable alone decides. Otherwise the
        // item expands only when details exist and the visit is not Completed; for example,
        // details present with a Completed visit gives false.
        if(appointment.hasConditionalDetails()) {
            isExpandable = AppointmentAlertFactory.isExpandable(appointment);
        } else if (AppointmentAlertFactory.hasDetails(appointment) && appointment.getVisitStatus() != Appointment.VisitStatus.Completed) {
            isExpandable = true;
        } else {
            isExpandable =  false;
        }

        setExpandable(isExpandable);
        // The secondary action exists only for expandable items; its icon is the questionnaire one
        // when a questionnaire exists, and the online check-in one otherwise.
        if(isExpandable){
            InpatientDetailsViewModel secondaryActionModel = new InpatientDetailsViewModel();
            secondaryActionModel.setText(new DisplayText.DurationFormatter(new AppointmentActionTextProvider(this, appointment)));
            if(appointment.hasQuestionnaire()){
                secondaryActionModel.setIcon(R.drawable.wp_icon_questionnaire);
            } else {
                secondaryActionModel.setIcon(R.drawable.wp_icon_check_in_online);
            }
            setSecondaryAction(secondaryActionModel);
        }

        // Warning and visibility change only when alerts exist, and then visible is the inverse of
        // hasWarning. An appointment with no alerts keeps both at their false defaults, so it is
        // not visible by this flag.
        if(appointment.hasAlerts()){
            boolean hasWarning = AppointmentAlertFactory.hasWarning(appointment);
            setHasWarning(hasWarning);
            setVisible(!hasWarning);
        }

        // Determine whether the appointment is editable
        setEditable(AppointmentAlertFactory.isEditable(appointment));

        // Highlighting by category needs an UpcomingAdmission or UpcomingLD appointment with zero
        // procedures; an UpcomingAdmission with 2 procedures is highlighted only through the
        // APPTDETAILS feature or a check-in.
        boolean isHighlighted = (appointment.getCategory() == Appointment.Category.UpcomingAdmission || appointment.getCategory() == Appointment.Category.UpcomingLD) && appointment.getProcedureCount() == 0;

        setHighlighted(SessionHelper.isFeatureEnabled("APPTDETAILS") || appointment.isCheckedIn() || isHighlighted);

        // Loading is true exactly when the appointment has a questionnaire.
        setLoading(appointment.hasQuestionnaire());
    }

    @Nullable
    public DateViewModel getStartTime() {
        return startTime;
    }

    public void setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
    }

    public void setPrimaryText(@Nullable DisplayText primaryText) {
        this.primaryText = primaryText;
    }

    public void setHeaderText(@Nullable DisplayText headerText) {
        this.headerText = headerText;
    }

    public void setStatusText(@Nullable DisplayText statusText)
    {
        this.statusText = statusText;
    }

    @Nullable
    @Override
    public String getPrimaryText(Context context) {
        // Text getters resolve their DisplayText against the given Context on each call and return
        // null when the field was never set.
        return primaryText == null ? null : primaryText.getText(context);
    }

    @Nullable
    @Override
    public String getHeaderText(Context context) {
        return headerText == null ? null : headerText.getText(context);
    }

    @Override
    public boolean isCancelable() {
        return cancelable;
    }

    @Override
    public boolean isExpandable(){ return expandable; }

    @Override
    public boolean isCheckedIn() {
        return checkedIn;
    }

    @Override
    public boolean isVisible() {
        return visible;
    }

    /**
     * Forwards to the listener's onCheckInOnline callback; cancellation reaches the listener
     * through onCancelAppointment instead.
     */
    public void onPrimaryActionClick() {
        if (listener != null) {
            listener.onCheckInOnline(appointment);
        }
    }

    /**
     * Same forwarding as onDetailsClick; both end in onDetails.
     */
    public void onSecondaryActionClick() {
        if (listener != null) {
            listener.onDetails(appointment);
        }
    }

    @Nullable
    public String getDetailsText(Context context) {
        return detailsText == null ? null : detailsText.getText(context);
    }

    public void setTitleText(@Nullable DisplayText titleText) {
        this.titleText = titleText;
    }

    @Nullable
    @Override
    public ImageResource getImage() {
        return image;
    }

    @Nullable
    @Override
    public String getProcedureCountText(Context context) {
        String text = null;
        // A null count or a count of 1 or less yields null. The count is passed twice: once to
        // pick the plural form and once as the format argument.
        if(procedureCount != null && procedureCount > 1){
            text = context.getResources().getQuantityString(R.plurals.wp_appointment_number_upcoming_procedures, procedureCount, procedureCount);
        }
        return text;
    }

    @Nullable
    public String getTitleText(Context context) {
        return titleText == null ? null : titleText.getText(context);
    }

    @Override
    public boolean hasWarning() {
        return hasWarning;
    }

    @Override
    public boolean isEditable() {
        return editable;
    }


    @Nullable
    public String getStatusText(Context context)
    {
        return statusText  == null ? null:  statusText.getText(context);
    }

    @Override
    public boolean shouldShowVideoCheckIn(Context context) {
        // If video check-in is not available in this context, the answer is false at once.
        // Otherwise at least one path must apply: standard, which needs both the appointment
        // permission and the global enable, or alternate. For example, standard allowed but not
        // enabled, with no alternate, returns false without calling canCheckIn.
        if(!VideoCheckInHelper.isAvailable(context)) {
            return false;
        }
        boolean canStandardCheckIn = VideoCheckInHelper.isStandardCheckInAllowed(appointment) && VideoCheckInHelper.isStandardCheckInEnabled();
        boolean canSunriseCheckIn = VideoCheckInHelper.isAlternateCheckInAllowed(appointment);

        if(!canStandardCheckIn && !canSunriseCheckIn) {
            return false;
        } else return VideoCheckInHelper.canCheckIn(appointment, context);
    }

    final String getEvisitStatusText(@NonNull Appointment appointment, @NonNull Context context) {
        String statusText = "";

        // The status is computed with a flag that is true only for a Completed visit.
        // UNDER_REVIEW, READ_MESSAGE and DELETED_RESPONSE share one string, and any status not
        // listed falls to the not-yet-submitted string, so the initial empty value is always
        // replaced.
        switch (appointment.getEVisit().getEVisitStatus(appointment.getVisitStatus() == Appointment.VisitStatus.Completed)) {
            case NEW_MESSAGE:
                statusText = context.getString(R.string.wp_futureappointment_evisit_status_new_message);
                break;
            case UNDER_REVIEW:
            case READ_MESSAGE:
            case DELETED_RESPONSE:
                statusText = context.getString(R.string.wp_futureappointment_evisit_status_under_review);
                break;
            case SUBMITTED:
                statusText = context.getString(R.string.wp_futureappointment_evisit_status_submitted);
                break;
            default:
                statusText = context.getString(R.string.wp_futureappointment_evisit_status_not_yet_submitted);
                break;
        }
        return statusText;
    }

    public void setActionLabel(@Nullable DisplayText actionLabel) {
        this.actionLabel = actionLabel;
    }

    @Nullable
    public String getLocationText(Context context) {
        return locationText == null ? null : locationText.getText(context);
    }

    @Nullable
    public String getActionLabel(Context context) {
        return actionLabel == null ? null : actionLabel.getText(context);
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    /**
     * Forwards the appointment passed in, not the stored field, and only when a listener exists.
     */
    @Override
    public void onCancelAppointment(@NonNull Appointment appointment) {
        if (listener != null) {
            listener.onCancel(appointment);
        }
    }

    public void setEditable(boolean editable) {
        this.editable = editable;
    }

    @Nullable
    public InpatientDetailsViewModel getSecondaryAction() {
        return secondaryAction;
    }

    public void setExpandable(boolean expandable) {
        this.expandable = expandable;
    }

    public void setCheckedIn(boolean checkedIn) {
        this.checkedIn = checkedIn;
    }

    public boolean isHighlighted() {
        return highlighted;
    }

    /**
     * Like onCancelAppointment, this forwards the given appointment rather than the stored one.
     */
    @Override
    public void onRescheduleAppointment(@NonNull Appointment appointment) {
        if (listener != null) {
            listener.onReschedule(appointment);
        }
    }

    public boolean isLoading() {
        return loading;
    }

    /**
     * Binds location and department information.
     *
     * @param appointment Appointment metadata used to bind to the model.
     */
    private void bindLocation(@NonNull Appointment appointment) {
        // Location and department may each be absent; their names then become null and fail the
        // blank checks below.
        AppointmentLocation apptLocation = appointment.getLocation();
        String facilityName = apptLocation == null ? null : apptLocation.getName();

        Department apptDepartment = appointment.getDepartment();
        String departmentDescription = apptDepartment == null ? null : apptDepartment.getName();

        // Unlike bindDepartment, this binder always sets the header; there is no hidden-header
        // check for location-based items.
        setHeaderText(new DisplayText.DurationFormatter(new AppointmentLocationTextProvider(this)));

        //Appointment date
        String displayDate = AppointmentAlertFactory.getLocationDateText(appointment);
        if(!StringUtils.isNullOrWhiteSpace(displayDate)){
            this.dateText = new DisplayText.Literal(displayDate);
        } else {
            this.dateText = null;
        }

        boolean hasFacilityNotification = appointment.hasAlerts();

        // Use the facility if there is one; otherwise, when there are no alerts, use the department.
        if (!StringUtils.isNullOrWhiteSpace(facilityName)) {
            // A non-blank facility name always becomes the action label and suppresses the
            // department details. The department name is used as details only when there is no
            // facility and no alert; for example, no facility, a department and one alert leaves
            // both unset.
            setActionLabel(new DisplayText.Literal(facilityName));
        }
        else if (!hasFacilityNotification && !StringUtils.isNullOrWhiteSpace(departmentDescription)) {
            setDetailsText(new DisplayText.Literal(departmentDescription));
        }

        // The footer uses the department's details, not its name, and is skipped when the
        // department is hidden or absent.
        if (!appointment.isDepartmentHidden() && apptDepartment != null) {
            setFooterText(new DisplayText.Literal(apptDepartment.getDetails()));
        }

        int procedureCount = appointment.getProcedureCount();
        // Only positive counts are stored; zero leaves procedureCount null.
        if(procedureCount > 0){
            setProcedureCount(procedureCount);
        }

        setCheckedIn(appointment.isCheckedIn());
    }


    /**
     * Click handler for check in button.
     */
    public void onCheckInClick() {
        if (listener == null) {
            return;
        }

        // The check-in action is worked out from the appointment when the button is clicked, not
        // at construction.
        OfferOption.Action action = OfferOption.getCheckInAction(appointment);
        listener.onCheckIn(appointment, action);
    }


    public void onDetailsClick(){
        if(listener == null){
            return;
        }
            listener.onDetails(appointment);
    }

    public void setSecondaryText(@Nullable DisplayText secondaryText) {
        this.secondaryText = secondaryText;
    }

    @Nullable
    public String getFooterText(Context context) {
        return footerText == null ? null : footerText.getText(context);
    }

    public void setSecondaryAction(@Nullable InpatientDetailsViewModel secondaryAction) {
        this.secondaryAction = secondaryAction;
    }

    public void setLoading(boolean loading) {
        this.loading = loading;
    }

    public void setStartTime(@Nullable DateViewModel startTime) {
        this.startTime = startTime;
    }

    public void setImage(@Nullable ImageResource image) {
        this.image = image;
    }

    public void setFooterText(@Nullable DisplayText footerText) {
        this.footerText = footerText;
    }

    @Nullable
    public String getDateText(Context context) {
        return dateText == null ? null : dateText.getText(context);
    }

    public void setProcedureCount(@Nullable Integer procedureCount) {
        this.procedureCount = procedureCount;
    }

    public void setPrimaryAction(@Nullable InpatientDetailsViewModel primaryAction) {
        this.primaryAction = primaryAction;
    }

    public void setHighlighted(boolean highlighted) {
        this.highlighted = highlighted;
    }

    @Nullable
    @Override
    public String getSecondaryText(Context context) {
        return secondaryText == null ? null : secondaryText.getText(context);
    }

    public void setDetailsText(@Nullable DisplayText detailsText) {
        this.detailsText = detailsText;
    }

    @Nullable
    public InpatientDetailsViewModel getPrimaryAction() {
        return primaryAction;
    }

    public void setHasWarning(boolean hasWarning) {
        this.hasWarning = hasWarning;
    }

    /**
     * Listener class for AppointmentItem click events.
     *
     */
    public interface AppointmentItemListener {
        /**
         * Callback for check in event.
         *
         * @param appointment
         * @param type
         */
        void onCheckIn(@NonNull Appointment appointment, @NonNull OfferOption.Action type);

        /**
         * Reached from onRescheduleAppointment.
         */
        void onReschedule(@NonNull Appointment appointment);
        /**
         * Reached from both onSecondaryActionClick and onDetailsClick.
         */
        void onDetails(@NonNull Appointment appointment);

        /**
         * Reached from onCancelAppointment, not from the primary action click.
         */
        void onCancel(@NonNull Appointment appointment);

        /**
         * Callback for primary action click event
         *
         * @param appointment Appointment metadata corresponding to the model clicked.
         */
        void onCheckInOnline(@NonNull Appointment appointment);
    }
}
