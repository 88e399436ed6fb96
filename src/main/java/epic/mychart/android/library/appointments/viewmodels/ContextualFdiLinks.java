/*
 * Provides the custom-feature links shown on an appointment's detail screen and relays taps on
 * them to an attached listener. canShowFdiLinks decides visibility from the appointment, a session
 * capability and the session's custom-feature map. bind repeats those steps and fills the
 * observable features list with one view model per matching feature id, or with an empty list when
 * nothing qualifies. Each item view model calls back into this object on selection, which forwards
 * to the FdiLinksListener if one was attached. buildContextParams builds the CSN and DAT parameter
 * pair from the appointment.
 */
package epic.mychart.android.library.appointments.viewmodels;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brivitra.patientengagement.core.mvvmObserver.PEChangeObservable;
import com.brivitra.patientengagement.core.utilities.StringUtils;

import epic.mychart.android.library.appointments.Models.Appointment;
import epic.mychart.android.library.general.AuthenticateResponse;
import epic.mychart.android.library.springboard.CustomFeature;
import epic.mychart.android.library.springboard.CustomFeatureParameter;
import epic.mychart.android.library.utilities.SessionHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ContextualFdiLinks implements FutureDetailItemViewModel, CustomFeatureViewModel.SelectionListener {

    /**
     * Every path through bind calls setValue, even with an empty list, so links from an earlier
     * bind are always replaced.
     */
    public final @NonNull PEChangeObservable<ArrayList<CustomFeatureViewModel>> features = new PEChangeObservable<>(new ArrayList<CustomFeatureViewModel>());

    private @Nullable FdiLinksListener listener;

    /**
     * Links are shown only when four conditions hold: the appointment is not read-only, the
     * session has the capability, the session has custom features, and at least one of the
     * appointment's ids maps to a feature other than the appointment's own id. Example: ids [A, B]
     * with own id A and a map holding only A gives false; adding B to the map gives true.
     */
    public static boolean canShowFdiLinks(@NonNull AppointmentContext context) {
        Appointment appt = context.appointment;

        if (appt.isReadOnly()) {
            return false;
        }

        if (!SessionHelper.hasCapability(AuthenticateResponse.Capability.APPOINTMENT_FDI_LINKS)) {
            return false;
        }

        HashMap<String, CustomFeature> featureMap = SessionHelper.getCustomFeatures();
        if (featureMap == null || featureMap.size() == 0) {
            return false;
        }

        List<String> list = appt.getFdiIds();
        if (list.size() == 0) {
            return false;
        }

        String appointmentId = appt.getFdiId();
        for (String featureId : list) {
            if (featureMap.get(featureId) != null && !appointmentId.equals(featureId)) {
                return true;
            }
        }

        return false;
    }

    @Override
    public void attachListener(@Nullable Object listener) {
        // Objects of any other type, and null, are ignored and leave the earlier listener in
        // place.
        if (listener instanceof FdiLinksListener) {
            this.listener = (FdiLinksListener)listener;
        }
    }

    @Override
    public void bind(@NonNull AppointmentContext context) {
        Appointment appt = context.appointment;

        if (!canShowFdiLinks(context)) {
            features.setValue(new ArrayList<CustomFeatureViewModel>());
            return;
        }

        HashMap<String, CustomFeature> featureMap = SessionHelper.getCustomFeatures();
        if (featureMap == null || featureMap.size() == 0) {
            features.setValue(new ArrayList<CustomFeatureViewModel>());
            return;
        }

        List<String> list = appt.getFdiIds();
        if (list.size() == 0) {
            features.setValue(new ArrayList<CustomFeatureViewModel>());
            return;
        }

        ArrayList<CustomFeatureViewModel> models = new ArrayList<>();
        String excludeId = appt.getFdiId();
        CustomFeature feature;
        for (String featureId : list) {
            feature = featureMap.get(featureId);
            // Ids missing from the session map are skipped, and so is the appointment's own id,
            // matching canShowFdiLinks.
            if (feature != null && !featureId.equals(excludeId)) {
                // The feature from the session map is marked with the contextual launch context
                // before it is wrapped. This object is passed as the wrapper's selection listener.
                feature.setLaunchContext(CustomFeature.LaunchContext.CONTEXTUAL_FDI);
                models.add(new CustomFeatureViewModel(appt, feature, this));
            }
        }
        features.setValue(models);
    }

    @Nullable
    static List<CustomFeatureParameter> buildContextParams(@NonNull Appointment appt) {
        // Both values must be present and non-blank. Otherwise null is returned and no parameters
        // are built.
        if (StringUtils.isNullOrWhiteSpace(appt.getCsn())
                || StringUtils.isNullOrWhiteSpace(appt.getDat())) {
            return null;
        }

        // The capacity of 2 matches the two entries added below, CSN then DAT, in that order.
        List<CustomFeatureParameter> params = new ArrayList<>(2);
        params.add(new CustomFeatureParameter("1", "CSN", appt.getCsn()));
        params.add(new CustomFeatureParameter("1", "DAT", appt.getDat()));
        return params;
    }

    @Override
    public void onFeatureSelected(@NonNull CustomFeature feature, @Nullable List<CustomFeatureParameter> params) {
        // With no listener attached, the selection is dropped.
        if (listener != null) {
            listener.onCustomFeatureSelected(feature, params);
        }
    }

    public interface FdiLinksListener {
        void onCustomFeatureSelected(@NonNull CustomFeature feature, @Nullable List<CustomFeatureParameter> params);
    }
}
