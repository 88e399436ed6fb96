/*
 * Builds the request for a patient's infection status through one shared provider. It puts the
 * patient identifier and the caller's platform name into a request body, then returns a WebService
 * built from the endpoint path, that body and the result class.
 */
package com.brivitra.patientengagement.infectioncontrol.webservice;

import androidx.annotation.NonNull;

import com.brivitra.patientengagement.core.session.PatientContext;
import com.brivitra.patientengagement.core.webservice.IWebService;
import com.brivitra.patientengagement.core.webservice.WebService;
import com.brivitra.patientengagement.infectioncontrol.model.PatientInfectionStatus;
import com.google.gson.annotations.SerializedName;

/**
 * The infection control web services: api/InfectionControl/GetPatientInfectionStatus.
 */
public class InfectionControlServiceProvider {
    private static final InfectionControlServiceProvider sInstance = new InfectionControlServiceProvider();

    /**
     * Gson writes this body with the keys PatientId and Platform taken from the annotations.
     */
    static final class StatusRequest {
        @SerializedName("PatientId") final String patientId;
        @SerializedName("Platform") final String platform;

        StatusRequest(String patientId, String platform) {
            this.patientId = patientId;
            this.platform = platform;
        }
    }

    public static InfectionControlServiceProvider getInstance() {
        return sInstance;
    }

    /** The status of the patient; platform names the client, e.g. "Android". */
    public IWebService<PatientInfectionStatus> getPatientInfectionStatus(@NonNull PatientContext patientContext, @NonNull String platform) {
        // A context without a patient still makes a request, sending an empty identifier instead
        // of failing.
        String patientId = patientContext.getPatient() == null ? "" : patientContext.getPatient().getIdentifier();
        return new WebService<>("InfectionControl/GetPatientInfectionStatus", new StatusRequest(patientId, platform), PatientInfectionStatus.class);
    }
}
