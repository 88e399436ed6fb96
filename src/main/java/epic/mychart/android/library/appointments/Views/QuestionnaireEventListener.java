/*
 * Turns external link requests raised by a questionnaire list into an organization selection. The
 * request's URL and organization are handed to the QuestionnaireFragment's QuestionnaireListener.
 */
package epic.mychart.android.library.appointments.Views;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brivitra.patientengagement.core.mvvmObserver.IPEEventInfoListener;
import com.brivitra.patientengagement.core.utilities.StringUtils;

import epic.mychart.android.library.appointments.viewmodels.AppointmentDetailViewModel;

/**
 * An IPEEventInfoListener that forwards external link requests to the listener of a QuestionnaireFragment.
 */
class QuestionnaireEventListener implements IPEEventInfoListener<QuestionnaireFragment, AppointmentDetailViewModel.ExternalLinkRequest> {

    final QuestionnaireFragment questionnaireFragment;

    QuestionnaireEventListener(QuestionnaireFragment questionnaireFragment) {
        this.questionnaireFragment = questionnaireFragment;
    }

    @Override
    public void onEvent(@NonNull QuestionnaireFragment questionnaireFragment, @Nullable AppointmentDetailViewModel.ExternalLinkRequest externalLinkRequest) {
        // The fragment stored at construction is used, not the event's argument. The event is
        // dropped when that fragment has no listener, the request is null, or its URL is null or
        // only whitespace, so onOrganizationSelected always receives a non-blank URL.
        if (this.questionnaireFragment.listener != null && externalLinkRequest != null && !StringUtils.isNullOrWhiteSpace(externalLinkRequest.url)) {
            this.questionnaireFragment.listener.onOrganizationSelected(externalLinkRequest.url, externalLinkRequest.organization);
        }
    }
}
