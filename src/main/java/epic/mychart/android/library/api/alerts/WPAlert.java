/*
 * Holds one server-reported alert for a patient and chooses its concrete kind. create maps the
 * Type text from the GetAlerts reply to one of the nested subclasses. Each subclass only forwards
 * its constructor and implements a marker interface, so callers can tell kinds apart with
 * instanceof. The display text is the server's message when present, otherwise a plural resource
 * built from the count. Only the Telemedicine kind exposes the appointment id.
 */
package epic.mychart.android.library.api.alerts;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import epic.mychart.android.library.R;
import epic.mychart.android.library.api.patient.IWPPatient;

/**
 * An alert the server reported (GetAlerts), of the type its Type element names.
 */
class WPAlert implements IWPAlert {
    /**
     * The patient the alerts were requested for; WPAPIAlerts uses it to drop alerts of patients no
     * longer in the session.
     */
    private final IWPPatient patient;
    /**
     * Parsed from the Count element, or 0 when the reply had none; it picks the plural form of the
     * default text.
     */
    private final int count;
    /**
     * Server text, shown as is when non-empty.
     */
    private final String message;
    /**
     * Package-visible so TelemedicineAlert can return it; every other kind stores it but exposes
     * no getter.
     */
    final String appointmentId;

    /**
     * Stores the values without checks; every subclass passes its arguments through unchanged.
     */
    WPAlert(IWPPatient patient, int count, @Nullable String message, @Nullable String appointmentId) {
        this.patient = patient;
        this.count = count;
        this.message = message;
        this.appointmentId = appointmentId;
    }

    @Override
    public IWPPatient getPatient() {
        return patient;
    }

    @Override
    public int getCount() {
        return count;
    }

    @Override
    public String getDisplayString(@NonNull Context context) {
        // Both null and an empty string fall through to the resource, while a message of only
        // spaces is returned as is.
        if (message != null && message.length() > 0) {
            return message;
        }
        // count serves both as the quantity that selects the plural form and as the format
        // argument; for example, count 3 picks the form for 3 and inserts 3.
        return context.getResources().getQuantityString(R.plurals.wp_alert_default_message, count, count);
    }

    /** The alert for the type name, or null for a type the library does not know. */
    @Nullable
    static WPAlert create(String type, IWPPatient patient, int count, @Nullable String message, @Nullable String appointmentId) {
        // Matching is exact and case-sensitive, although parseAlerts matched tag names without
        // regard to case. A null type would throw here, which parseAlerts avoids by checking for
        // null before calling.
        switch (type) {
            case "BillingAutopayErrors":
                return new BillingAutopayErrorsAlert(patient, count, message, appointmentId);
            case "BillingBalanceDue":
                return new BillingBalanceDueAlert(patient, count, message, appointmentId);
            case "FastPassOffer":
                return new FastPassOfferAlert(patient, count, message, appointmentId);
            case "FastPassOfferExpired":
                return new FastPassOfferExpiredAlert(patient, count, message, appointmentId);
            case "HealthReminders":
                return new HealthRemindersAlert(patient, count, message, appointmentId);
            case "InpatientLabs":
                return new InpatientLabsAlert(patient, count, message, appointmentId);
            case "NewBillingStatements":
                return new NewBillingStatementsAlert(patient, count, message, appointmentId);
            case "NewInsuranceInvoices":
                return new NewInsuranceInvoicesAlert(patient, count, message, appointmentId);
            case "NewLetters":
                return new NewLettersAlert(patient, count, message, appointmentId);
            case "NewMessages":
                return new NewMessagesAlert(patient, count, message, appointmentId);
            case "OutpatientLabs":
                return new OutpatientLabsAlert(patient, count, message, appointmentId);
            case "PaperlessSignup":
                return new PaperlessSignupAlert(patient, count, message, appointmentId);
            case "QuestionnaireReminders":
                return new QuestionnaireRemindersAlert(patient, count, message, appointmentId);
            case "RxRefillsDelivered":
                return new RxRefillsDeliveredAlert(patient, count, message, appointmentId);
            case "RxRefillsDue":
                return new RxRefillsDueAlert(patient, count, message, appointmentId);
            case "RxRefillsReady":
                return new RxRefillsReadyAlert(patient, count, message, appointmentId);
            case "RxRefillsReadyForPickup":
                return new RxRefillsReadyForPickupAlert(patient, count, message, appointmentId);
            case "SchedulingTicket":
                return new SchedulingTicketAlert(patient, count, message, appointmentId);
            case "Telemedicine":
                return new TelemedicineAlert(patient, count, message, appointmentId);
            case "ToDoChangeTask":
                return new ToDoChangeTaskAlert(patient, count, message, appointmentId);
            case "TodoTasks":
                return new TodoTasksAlert(patient, count, message, appointmentId);
            case "UpcomingAppointments":
                return new UpcomingAppointmentsAlert(patient, count, message, appointmentId);
            case "VisitSummary":
                return new VisitSummaryAlert(patient, count, message, appointmentId);
            // An unknown type yields null, and parseAlerts then skips that alert without failing
            // the rest of the reply.
            default:
                return null;
        }
    }

    /**
     * Built by create for the type BillingAutopayErrors; like every nested kind, it adds nothing
     * but its marker interface.
     */
    static final class BillingAutopayErrorsAlert extends WPAlert implements IWPBillingAutopayErrorsAlert {
        BillingAutopayErrorsAlert(IWPPatient patient, int count, String message, String appointmentId) {
            super(patient, count, message, appointmentId);
        }
    }

    /**
     * Built for the type BillingBalanceDue.
     */
    static final class BillingBalanceDueAlert extends WPAlert implements IWPBillingBalanceDueAlert {
        BillingBalanceDueAlert(IWPPatient patient, int count, String message, String appointmentId) {
            super(patient, count, message, appointmentId);
        }
    }

    /**
     * Built for FastPassOffer, a separate type from FastPassOfferExpired below.
     */
    static final class FastPassOfferAlert extends WPAlert implements IWPFastPassOfferAlert {
        FastPassOfferAlert(IWPPatient patient, int count, String message, String appointmentId) {
            super(patient, count, message, appointmentId);
        }
    }

    /**
     * Built for FastPassOfferExpired; callers tell it from an open offer only by this class and
     * its interface.
     */
    static final class FastPassOfferExpiredAlert extends WPAlert implements IWPFastPassOfferExpiredAlert {
        FastPassOfferExpiredAlert(IWPPatient patient, int count, String message, String appointmentId) {
            super(patient, count, message, appointmentId);
        }
    }

    /**
     * Built for the type HealthReminders.
     */
    static final class HealthRemindersAlert extends WPAlert implements IWPHealthRemindersAlert {
        HealthRemindersAlert(IWPPatient patient, int count, String message, String appointmentId) {
            super(patient, count, message, appointmentId);
        }
    }

    /**
     * Built for InpatientLabs, a separate type from OutpatientLabs.
     */
    static final class InpatientLabsAlert extends WPAlert implements IWPInpatientLabsAlert {
        InpatientLabsAlert(IWPPatient patient, int count, String message, String appointmentId) {
            super(patient, count, message, appointmentId);
        }
    }

    /**
     * Built for the type NewBillingStatements.
     */
    static final class NewBillingStatementsAlert extends WPAlert implements IWPNewBillingStatementsAlert {
        NewBillingStatementsAlert(IWPPatient patient, int count, String message, String appointmentId) {
            super(patient, count, message, appointmentId);
        }
    }

    /**
     * Built for the type NewInsuranceInvoices.
     */
    static final class NewInsuranceInvoicesAlert extends WPAlert implements IWPNewInsuranceInvoicesAlert {
        NewInsuranceInvoicesAlert(IWPPatient patient, int count, String message, String appointmentId) {
            super(patient, count, message, appointmentId);
        }
    }

    /**
     * Built for the type NewLetters.
     */
    static final class NewLettersAlert extends WPAlert implements IWPNewLettersAlert {
        NewLettersAlert(IWPPatient patient, int count, String message, String appointmentId) {
            super(patient, count, message, appointmentId);
        }
    }

    /**
     * Built for the type NewMessages.
     */
    static final class NewMessagesAlert extends WPAlert implements IWPNewMessagesAlert {
        NewMessagesAlert(IWPPatient patient, int count, String message, String appointmentId) {
            super(patient, count, message, appointmentId);
        }
    }

    /**
     * Built for the type OutpatientLabs.
     */
    static final class OutpatientLabsAlert extends WPAlert implements IWPOutpatientLabsAlert {
        OutpatientLabsAlert(IWPPatient patient, int count, String message, String appointmentId) {
            super(patient, count, message, appointmentId);
        }
    }

    /**
     * Built for the type PaperlessSignup.
     */
    static final class PaperlessSignupAlert extends WPAlert implements IWPPaperlessSignupAlert {
        PaperlessSignupAlert(IWPPatient patient, int count, String message, String appointmentId) {
            super(patient, count, message, appointmentId);
        }
    }

    /**
     * Built for the type QuestionnaireReminders.
     */
    static final class QuestionnaireRemindersAlert extends WPAlert implements IWPQuestionnaireRemindersAlert {
        QuestionnaireRemindersAlert(IWPPatient patient, int count, String message, String appointmentId) {
            super(patient, count, message, appointmentId);
        }
    }

    /**
     * Built for RxRefillsDelivered; the four RxRefills types are matched as whole strings, so none
     * is taken for another.
     */
    static final class RxRefillsDeliveredAlert extends WPAlert implements IWPRxRefillsDeliveredAlert {
        RxRefillsDeliveredAlert(IWPPatient patient, int count, String message, String appointmentId) {
            super(patient, count, message, appointmentId);
        }
    }

    /**
     * Built for the type RxRefillsDue.
     */
    static final class RxRefillsDueAlert extends WPAlert implements IWPRxRefillsDueAlert {
        RxRefillsDueAlert(IWPPatient patient, int count, String message, String appointmentId) {
            super(patient, count, message, appointmentId);
        }
    }

    /**
     * Built for RxRefillsReady, which is distinct from RxRefillsReadyForPickup.
     */
    static final class RxRefillsReadyAlert extends WPAlert implements IWPRxRefillsReadyAlert {
        RxRefillsReadyAlert(IWPPatient patient, int count, String message, String appointmentId) {
            super(patient, count, message, appointmentId);
        }
    }

    /**
     * Built for the type RxRefillsReadyForPickup.
     */
    static final class RxRefillsReadyForPickupAlert extends WPAlert implements IWPRxRefillsReadyForPickupAlert {
        RxRefillsReadyForPickupAlert(IWPPatient patient, int count, String message, String appointmentId) {
            super(patient, count, message, appointmentId);
        }
    }

    /**
     * Built for the type SchedulingTicket.
     */
    static final class SchedulingTicketAlert extends WPAlert implements IWPSchedulingTicketAlert {
        SchedulingTicketAlert(IWPPatient patient, int count, String message, String appointmentId) {
            super(patient, count, message, appointmentId);
        }
    }

    /**
     * The only kind whose interface reads the stored appointment id, which is null when the Alert
     * had no AppointmentId element.
     */
    static final class TelemedicineAlert extends WPAlert implements IWPTelemedicineAlert {
        TelemedicineAlert(IWPPatient patient, int count, String message, String appointmentId) {
            super(patient, count, message, appointmentId);
        }
    
        @Override
        public String getAppointmentId() {
            // Returns the trimmed AppointmentId text from the reply, or null.
            return appointmentId;
        }
    }

    static final class ToDoChangeTaskAlert extends WPAlert implements IWPToDoChangeTaskAlert {
        ToDoChangeTaskAlert(IWPPatient patient, int count, String message, String appointmentId) {
            super(patient, count, message, appointmentId);
        }
    }

    static final class TodoTasksAlert extends WPAlert implements IWPTodoTasksAlert {
        TodoTasksAlert(IWPPatient patient, int count, String message, String appointmentId) {
            super(patient, count, message, appointmentId);
        }
    }

    /**
     * Built for the type UpcomingAppointments.
     */
    static final class UpcomingAppointmentsAlert extends WPAlert implements IWPUpcomingAppointmentsAlert {
        UpcomingAppointmentsAlert(IWPPatient patient, int count, String message, String appointmentId) {
            super(patient, count, message, appointmentId);
        }
    }

    /**
     * Built for the type VisitSummary.
     */
    static final class VisitSummaryAlert extends WPAlert implements IWPVisitSummaryAlert {
        VisitSummaryAlert(IWPPatient patient, int count, String message, String appointmentId) {
            super(patient, count, message, appointmentId);
        }
    }
}
