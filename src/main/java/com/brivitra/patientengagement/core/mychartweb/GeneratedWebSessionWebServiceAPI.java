/*
 * Builds the web-session requests as WebService objects without running them: each method pairs a
 * service path with a Request body and the response class. The Request fields carry Gson names, so
 * their JSON keys come from the annotations, not the Java names. The two token methods pass
 * isExternal and orgId through, while the two URL methods send false and an empty OrgId. The NPP
 * and user variants send no patient; the patient variants send the context's patient.
 */
package com.brivitra.patientengagement.core.mychartweb;

import androidx.annotation.Nullable;

import com.brivitra.patientengagement.core.session.IPEPatient;
import com.brivitra.patientengagement.core.session.PatientContext;
import com.brivitra.patientengagement.core.session.UserContext;
import com.brivitra.patientengagement.core.webservice.IWebService;
import com.brivitra.patientengagement.core.webservice.WebService;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The web session web services: api/WebSession/GetLoginToken and api/WebSession/RequestMyChartUrl,
 * each with the JSON request below (PatientId empty for the user's own, non-patient pages).
 */
public final class GeneratedWebSessionWebServiceAPI implements IWebSessionWebServiceAPI {
    /**
     * One shared instance with no state; getApi returns it as the interface type.
     */
    private static final GeneratedWebSessionWebServiceAPI sApi = new GeneratedWebSessionWebServiceAPI();

    private GeneratedWebSessionWebServiceAPI() {
    }

    public static IWebSessionWebServiceAPI getApi() {
        return sApi;
    }

    static final class Request {
        @SerializedName("Mode") final String mode;
        @SerializedName("Parameters") final List<Parameter> parameters;
        @SerializedName("AccessType") final String accessType;
        @SerializedName("WebsiteName") final String websiteName;
        @SerializedName("IsExternal") final boolean isExternal;
        @SerializedName("OrgId") final String orgId;
        @SerializedName("PatientId") final String patientId;

        /**
         * The patient is reduced to its identifier here, so the JSON never holds the patient
         * object itself.
         */
        Request(String mode, List<Parameter> parameters, String accessType, String websiteName, boolean isExternal, String orgId, @Nullable IPEPatient patient) {
            this.mode = mode;
            this.parameters = parameters;
            this.accessType = accessType;
            this.websiteName = websiteName;
            this.isExternal = isExternal;
            this.orgId = orgId;
            // A null patient is written as PatientId "" instead of leaving the key out, e.g. for
            // the NPP and user calls.
            this.patientId = patient == null ? "" : patient.getIdentifier();
        }
    }

    @Override
    public IWebService<GetLoginTokenResponse> getLoginTokenForNPP(UserContext userContext, String mode, List<Parameter> parameters, String accessType, String websiteName, boolean isExternal, String orgId) {
        // Same path and body as getLoginTokenForPatient, except that PatientId is empty.
        return new WebService<>("WebSession/GetLoginToken", new Request(mode, parameters, accessType, websiteName, isExternal, orgId, null), GetLoginTokenResponse.class);
    }

    @Override
    public IWebService<GetLoginTokenResponse> getLoginTokenForPatient(PatientContext patientContext, String mode, List<Parameter> parameters, String accessType, String websiteName, boolean isExternal, String orgId) {
        // patientContext.getPatient() may return null here too; Request then writes an empty
        // PatientId.
        return new WebService<>("WebSession/GetLoginToken", new Request(mode, parameters, accessType, websiteName, isExternal, orgId, patientContext.getPatient()), GetLoginTokenResponse.class);
    }

    @Override
    public IWebService<GetMyChartUrlResponse> requestMyChartUrlForUser(UserContext userContext, String mode, String websiteName, String accessType, List<Parameter> parameters) {
        // URL requests take no isExternal or orgId from the caller, so this body always sends
        // IsExternal false and OrgId empty.
        return new WebService<>("WebSession/RequestMyChartUrl", new Request(mode, parameters, accessType, websiteName, false, "", null), GetMyChartUrlResponse.class);
    }

    @Override
    public IWebService<GetMyChartUrlResponse> requestMyChartUrlForPatient(PatientContext patientContext, String mode, String websiteName, String accessType, List<Parameter> parameters) {
        return new WebService<>("WebSession/RequestMyChartUrl", new Request(mode, parameters, accessType, websiteName, false, "", patientContext.getPatient()), GetMyChartUrlResponse.class);
    }
}
