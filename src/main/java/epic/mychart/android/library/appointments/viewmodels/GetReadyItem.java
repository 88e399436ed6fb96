/*
 * Names each get-ready item together with the view model class that supplies its data and the view
 * class that shows it, both readable through getters. shouldDisplayItem decides for each item
 * whether it applies by calling a static check on that item's view model. GetReadyConfiguration
 * lists these constants in the order they are shown.
 */
package epic.mychart.android.library.appointments.viewmodels;

import androidx.annotation.NonNull;

import epic.mychart.android.library.appointments.Views.AppointmentArrivalDetailView;
import epic.mychart.android.library.appointments.Views.ArrivalDetailBindable;
import epic.mychart.android.library.appointments.Views.CompositePatientInstructionsView;
import epic.mychart.android.library.appointments.Views.ConfirmationDetailView;
import epic.mychart.android.library.appointments.Views.CopayDetailView;
import epic.mychart.android.library.appointments.Views.CustomFeatureSectionView;
import epic.mychart.android.library.appointments.Views.EcheckinDetailView;
import epic.mychart.android.library.appointments.Views.QuestionnairesSectionView;
import epic.mychart.android.library.appointments.Views.VisitGuideDetailView;

/**
 * The items of the get-ready list of an appointment, each with its view model and view.
 */
public enum GetReadyItem {
    ARRIVAL_MONITORING(BluetoothMonitoringViewModel.class, AppointmentArrivalDetailView.class),
    CONFIRMATION(ConfirmationViewModel.class, ConfirmationDetailView.class),
    ECHECKIN(EcheckinViewModel.class, EcheckinDetailView.class),
    QUESTIONNAIRES(QuestionnairesSectionViewModel.class, QuestionnairesSectionView.class),
    COPAY(CopayViewModel.class, CopayDetailView.class),
    PATIENT_INSTRUCTIONS(PatientInstructionsViewModel.class, CompositePatientInstructionsView.class),
    VISIT_GUIDE(VisitGuideCard.class, VisitGuideDetailView.class),
    CUSTOM_FEATURES(ContextualFdiLinks.class, CustomFeatureSectionView.class);

    /**
     * The bounded types make every view model class here a FutureDetailItemViewModel and every
     * view class an ArrivalDetailBindable, checked at compile time.
     */
    private final Class<? extends FutureDetailItemViewModel> viewModelClass;
    private final Class<? extends ArrivalDetailBindable> viewClass;

    GetReadyItem(Class<? extends FutureDetailItemViewModel> viewModelClass, Class<? extends ArrivalDetailBindable> viewClass) {
        this.viewModelClass = viewModelClass;
        this.viewClass = viewClass;
    }

    @NonNull
    public Class<? extends FutureDetailItemViewModel> getItemViewModelClass() {
        return viewModelClass;
    }

    @NonNull
    public Class<? extends ArrivalDetailBindable> getItemViewClass() {
        return viewClass;
    }

    /**
     * CONFIRMATION, ECHECKIN, QUESTIONNAIRES and COPAY are checked with only the appointment.
     * Arrival monitoring, instructions, visit guide and custom features are given the whole
     * context, so their checks can use more than the appointment.
     */
    public boolean shouldDisplayItem(@NonNull AppointmentContext context) {
        switch (this) {
            case ARRIVAL_MONITORING:
                return BluetoothMonitoringViewModel.isEligible(context);
            case CONFIRMATION:
                return ConfirmationViewModel.shouldShow(context.appointment);
            case ECHECKIN:
                return EcheckinViewModel.shouldShow(context.appointment);
            case QUESTIONNAIRES:
                return QuestionnairesSectionViewModel.hasQuestionnaires(context.appointment);
            case COPAY:
                return CopayViewModel.shouldShow(context.appointment);
            case PATIENT_INSTRUCTIONS:
                return PatientInstructionsViewModel.hasInstructions(context);
            case VISIT_GUIDE:
                return VisitGuideCard.canShowVisitGuide(context);
            case CUSTOM_FEATURES:
                return ContextualFdiLinks.canShowFdiLinks(context);
            // All eight constants have a case. This only catches a constant added without one, and
            // such an item is then never displayed.
            default:
                return false;
        }
    }
}
