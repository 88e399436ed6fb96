/*
 * Builds the display state of one appointment card from an Appointment. All texts, flags and
 * button models are worked out once in the constructor, and the text getters resolve their
 * DisplayText against a Context only when asked. The open methods check the appointment again at
 * tap time, clear its unread state on both the model and the observable, and then call the
 * optional Listener. When no listener is set, each callback is skipped but the unread state is
 * still cleared.
 */
package epic.mychart.android.library.appointments.viewmodels;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brivitra.patientengagement.core.mvvmObserver.PEChangeObservable;
import com.brivitra.patientengagement.core.ui.UnreadIndicatorView;

import epic.mychart.android.library.R;
import epic.mychart.android.library.appointments.Models.Appointment;
import epic.mychart.android.library.appointments.helpers.AppointmentAlertFactory;
import epic.mychart.android.library.customobjects.DisplayText;
import epic.mychart.android.library.general.AuthenticateResponse;
import epic.mychart.android.library.sharedmodel.Department;
import epic.mychart.android.library.sharedmodel.Provider;
import epic.mychart.android.library.utilities.SessionHelper;
import epic.mychart.android.library.common.viewmodels.DateViewModel;
import epic.mychart.android.library.common.viewmodels.InpatientDetailsViewModel;

import java.util.Date;

public class AppointmentCardViewModel implements AppointmentItem
{
    public interface Listener
    {
        void onNotesTapped(Appointment appointment);

        void onAvsTapped(Appointment appointment);

        void onUnreadCleared();

        void onAppointmentTapped(Appointment appointment);
    }

    @Nullable
    private DisplayText primaryText;
    @Nullable
    private DisplayText statusText;
    @Nullable
    private DisplayText secondaryText;
    @Nullable
    private DisplayText dateText;

    @Nullable
    private InpatientDetailsViewModel notesButton;
    @Nullable
    private InpatientDetailsViewModel avsButton;

    @Nullable
    private DateViewModel dateViewModel;

    /**
     * Drives the unread indicator. It starts false, takes the appointment's unread state in the
     * constructor, and is forced false by openNotes and openAvs; views read it through
     * getRegisteredObservable.
     */
    @NonNull
    private final PEChangeObservable<Boolean> isRegistered = new PEChangeObservable<>(false);

    private boolean isNotesVisible = false;

    private boolean isAvsEnabled = false;

    /**
     * Holds whether the appointment has notes, set in the constructor; isCheckinVisible is derived
     * from it.
     */
    private boolean isEnabled = false;

    private boolean isAvsVisible = false;

    private boolean isCheckinVisible = false;

    @Nullable
    private Listener listener;
    @NonNull
    private Appointment appointment;

    public AppointmentCardViewModel(@NonNull Appointment appointment, @Nullable Listener listener)
    {
        this.appointment = appointment;
        this.listener = listener;

        setDateText(appointment.getDateDisplayText());
        // Only past admissions get a status line. The DurationFormatter defers the discharge text
        // until it is read with a Context, and the provider yields null when there is no discharge
        // date.
        if (appointment.getVisitType() == Appointment.VisitType.PastAdmission)
        {
            setStatusText(new DisplayText.DurationFormatter(new DischargedDateProvider(this, appointment)));
        }
        else
        {
            setStatusText(null);
        }
        // Provider and department are optional; when either is missing its text is never set, so
        // the matching getter returns null.
        Provider provider = appointment.getProvider();
        if (provider != null)
        {
            setSecondaryText(new DisplayText.PlainText(provider.getName()));
        }
        Department dept = appointment.getDepartment();
        if (dept != null)
        {
            setPrimaryText(new DisplayText.PlainText(dept.getDisplayName()));
        }
        setNotesVisible(appointment.isInpatient());

        // The date view model is created only for a known start date; otherwise getDateViewModel
        // returns null.
        Date appointmentDate = appointment.getStartDate();
        if (appointmentDate != null)
        {
            setDateViewModel(new DateViewModel(appointmentDate, appointment.getTimeZone()));
        }

        setRegistered(AppointmentAlertFactory.hasUnreadIndicator(appointment));
        // Every inpatient appointment counts as having an AVS, even without AVS info; openAvs
        // applies the same condition.
        setAvsEnabled(appointment.isInpatient() || AppointmentAlertFactory.hasAvs(appointment.getAvsInfo()));
        // One feature check gates both buttons. With the feature off, neither the AVS nor the
        // notes button model is created, even when AVS or notes exist.
        boolean isAvsButtonEnabled = SessionHelper.isFeatureAvailable(AuthenticateResponse.Feature.PANEL_APPOINTMENTS);
        setAvsVisible(isAvsButtonEnabled && isAvsEnabled());
        if (isAvsVisible())
        {
            // External appointments get a different AVS button title.
            int titleResId = appointment.isExternal() ? R.string.wp_past_appointment_avs_button_text_non_epic : R.string.wp_past_appointment_avs_button_text;
            DisplayText.ResourceText text = new DisplayText.ResourceText(titleResId);
            setAvsButton(new InpatientDetailsViewModel(text, UnreadIndicatorView.UnreadIndicatorStyle.VISIT_AVS));
        }
        setEnabled(AppointmentAlertFactory.hasNotes(appointment));
        // Check-in visibility is notes available AND the feature flag, and only when it is true is
        // the notes button model built; otherwise getNotesButton returns null.
        setCheckinVisible(isAvsButtonEnabled && isEnabled());

        if (isCheckinVisible())
        {
            DisplayText.ResourceText text = new DisplayText.ResourceText(R.string.wp_past_appointment_notes_button_text);
            setNotesButton(new InpatientDetailsViewModel(text, UnreadIndicatorView.UnreadIndicatorStyle.VISIT_NOTE));
        }
    }

    @Nullable
    public String getPrimaryText(Context context)
    {
        // The four text getters each resolve with the given Context at call time, so they follow
        // its locale and resources; an unset text gives null.
        return primaryText == null ? null : primaryText.getString(context);
    }

    @Nullable
    public String getStatusText(Context context)
    {
        return statusText == null ? null : statusText.getString(context);
    }

    @Nullable
    public String getSecondaryText(Context context)
    {
        return secondaryText == null ? null : secondaryText.getString(context);
    }

    @Nullable
    public String getDateText(Context context)
    {
        return dateText == null ? null : dateText.getString(context);
    }


    public boolean isEnabled() { return isEnabled; }

    public void setRegistered(boolean isRegistered)
    {
        this.isRegistered.setValue(isRegistered);
    }

    public boolean isAvsVisible()
    {
        return isAvsVisible;
    }

    public boolean isNotesVisible()
    {
        return isNotesVisible;
    }

    public boolean isCheckinVisible()
    {
        return isCheckinVisible;
    }

    public void openAppointment()
    {
        // Only inpatient appointments forward card taps; other taps are ignored silently.
        if (! appointment.isInpatient())
        {
            return;
        }

        if (listener != null)
        {
            listener.onAppointmentTapped(appointment);
        }
    }

    public void openNotes()
    {
        // Notes are checked again at tap time rather than read from the flag computed in the
        // constructor.
        if (! AppointmentAlertFactory.hasNotes(appointment))
        {
            return;
        }

        // onUnreadCleared fires only when the appointment was unread, so a listener counting
        // unread items hears about each card once.
        if (appointment.isUnread())
        {
            if (listener != null)
            {
                listener.onUnreadCleared();
            }
        }

        // The unread state is cleared before onNotesTapped, so a listener that reads the
        // appointment already sees it as read.
        appointment.setUnread(false);
        setRegistered(false);

        if (listener != null)
        {
            listener.onNotesTapped(appointment);
        }
    }

    public void openAvs()
    {
        // Same test as the AVS-enabled flag: it returns early only when the appointment is neither
        // inpatient nor has an AVS.
        if (! appointment.isInpatient() && ! AppointmentAlertFactory.hasAvs(appointment.getAvsInfo()))
        {
            return;
        }

        if (appointment.isUnread())
        {
            if (listener != null)
            {
                listener.onUnreadCleared();
            }
        }

        // As in openNotes, unread is cleared on the model and the observable before the listener
        // is told of the tap.
        appointment.setUnread(false);
        setRegistered(false);

        if (listener != null)
        {
            listener.onAvsTapped(appointment);
        }
    }

    //region Getters/Setters

    public void setPrimaryText(@Nullable DisplayText primaryText)
    {
        this.primaryText = primaryText;
    }

    public void setStatusText(@Nullable DisplayText statusText)
    {
        this.statusText = statusText;
    }

    public void setSecondaryText(@Nullable DisplayText secondaryText)
    {
        this.secondaryText = secondaryText;
    }

    public void setDateText(@Nullable DisplayText dateText)
    {
        this.dateText = dateText;
    }

    public void setCheckinVisible(boolean checkinVisible)
    {
        isCheckinVisible = checkinVisible;
    }

    public boolean isAvsEnabled() { return isAvsEnabled; }

    public void setDateViewModel(@Nullable DateViewModel dateViewModel)
    {
        this.dateViewModel = dateViewModel;
    }

    @Nullable
    public DateViewModel getDateViewModel()
    {
        return dateViewModel;
    }

    @NonNull
    public PEChangeObservable<Boolean> getRegisteredObservable() { return isRegistered; }

    @Nullable
    public InpatientDetailsViewModel getNotesButton()
    {
        return notesButton;
    }

    public void setNotesVisible(boolean notesVisible)
    {
        isNotesVisible = notesVisible;
    }

    @Nullable
    public InpatientDetailsViewModel getAvsButton()
    {
        return avsButton;
    }

    public void setEnabled(boolean enabled)
    {
        isEnabled = enabled;
    }

    public void setNotesButton(@Nullable InpatientDetailsViewModel notesButton)
    {
        this.notesButton = notesButton;
    }

    public void setAvsEnabled(boolean avsEnabled)
    {
        isAvsEnabled = avsEnabled;
    }

    public void setAvsButton(@Nullable InpatientDetailsViewModel avsButton)
    {
        this.avsButton = avsButton;
    }

    public void setAvsVisible(boolean avsVisible)
    {
        isAvsVisible = avsVisible;
    }
    //endregion
}
