/*
 * Declares the four web-session calls: a login token or a ready page address, each for the user
 * alone or for a patient. Every method returns an IWebService that the caller runs.
 */
package com.brivitra.patientengagement.core.mychartweb;

import com.brivitra.patientengagement.core.session.PatientContext;
import com.brivitra.patientengagement.core.session.UserContext;
import com.brivitra.patientengagement.core.webservice.IWebService;

import java.util.List;

/** The web services that open web sessions. */
public interface IWebSessionWebServiceAPI {
    /**
     * The token calls take parameters before accessType and also take isExternal and orgId.
     */
    IWebService<GetLoginTokenResponse> getLoginTokenForNPP(UserContext userContext, String mode, List<Parameter> parameters,
                                                          String accessType, String websiteName, boolean isExternal, String orgId);

    IWebService<GetLoginTokenResponse> getLoginTokenForPatient(PatientContext patientContext, String mode, List<Parameter> parameters,
                                                              String accessType, String websiteName, boolean isExternal, String orgId);

    /**
     * The URL calls take websiteName, accessType, then parameters, an order unlike the token
     * calls, so arguments must be passed in this order.
     */
    IWebService<GetMyChartUrlResponse> requestMyChartUrlForUser(UserContext userContext, String mode, String websiteName,
                                                               String accessType, List<Parameter> parameters);

    IWebService<GetMyChartUrlResponse> requestMyChartUrlForPatient(PatientContext patientContext, String mode, String websiteName,
                                                                  String accessType, List<Parameter> parameters);
}
