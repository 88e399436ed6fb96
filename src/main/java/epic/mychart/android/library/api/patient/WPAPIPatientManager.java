package epic.mychart.android.library.api.patient;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import epic.mychart.android.library.general.PatientAccess;
import epic.mychart.android.library.utilities.RequestBuilder;
import epic.mychart.android.library.utilities.SessionHelper;
import epic.mychart.android.library.utilities.WebServiceTask;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/** A class to interact with the patients of the signed-in user. */
public final class WPAPIPatientManager {
    /** Broadcast (local) after the selected patient changed. */
    public static final String ACTION_PATIENT_CHANGED = "epic.mychart.android.library.api.patient.PATIENT_CHANGED";

    private WPAPIPatientManager() {
    }

    /** The selected patient, or null when no user is signed in. */
    @Nullable
    public static IWPPatient getCurrentPatient() {
        return SessionHelper.getCurrentPatient();
    }

    /** The patients the user can see; the user's own record comes first. */
    @NonNull
    public static List<IWPPatient> getPatients() {
        return new ArrayList<IWPPatient>(SessionHelper.getPatients());
    }

    /** Selects a patient of the session; other patients are ignored. */
    public static void setCurrentPatient(@NonNull Context context, @Nullable IWPPatient patient) {
        if (!(patient instanceof PatientAccess)) {
            return;
        }
        int index = SessionHelper.getPatients().indexOf(patient);
        if (index < 0 || index == SessionHelper.getSelectedPatientIndex()) {
            return;
        }
        SessionHelper.setSelectedPatientIndex(index);
        tellServer((PatientAccess) patient);
        LocalBroadcastManager.getInstance(context).sendBroadcast(new Intent(ACTION_PATIENT_CHANGED));
    }

    /** The server keeps the selected patient for the session: pages and services that name none are that patient's. */
    private static void tellServer(PatientAccess patient) {
        WebServiceTask<String> task = new WebServiceTask<>(null);
        task.setShowLoading(false);
        try {
            RequestBuilder request = new RequestBuilder(WebServiceTask.ServiceVersion.MyChart_2019_Service);
            request.startRequest();
            request.openTag("SetCurrentPatientRequest");
            request.addField("PatientAccountId", patient.getAccountId());
            request.closeTag("SetCurrentPatientRequest");
            request.endRequest();
            task.execute("SetCurrentPatient", request.toString(), SessionHelper.getToken());
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
