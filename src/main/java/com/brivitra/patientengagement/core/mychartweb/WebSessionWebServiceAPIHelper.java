/*
 * Builds the requests for a login token and for a site URL from a MyChartWebArgs, preparing shared
 * query parameters before calling the generated web session API. Both methods append a generic MO
 * view version and a language parameter to the argument's parameter list. They then pick the
 * patient variant of the endpoint when a patient context is set and the user-level variant
 * otherwise. Both return null without calling the API when the user context has no user.
 */
package com.brivitra.patientengagement.core.mychartweb;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brivitra.patientengagement.core.model.PEOrganizationInfo;
import com.brivitra.patientengagement.core.session.IPEOrganization;
import com.brivitra.patientengagement.core.session.IPEUser;
import com.brivitra.patientengagement.core.utilities.StringUtils;
import com.brivitra.patientengagement.core.webservice.IWebService;

import java.util.ArrayList;
import java.util.List;

public class WebSessionWebServiceAPIHelper {
    /**
     * Access type codes sent with each request; mobile is the default and the only one
     * requestMyChartUrl sends.
     */
    private static final String GENERIC_MO_VIEW_VERSION = "GenericMOViewVersion";
    private static final String LANG_KEY = "lang";
    private static final String LOGIN_TOKEN_ACCESS_TYPE_FULL_SITE = "4";
    private static final String LOGIN_TOKEN_ACCESS_TYPE_MOBILE = "2";
    private static final String LOGIN_TOKEN_ACCESS_TYPE_STANDARD = "7";

    @Nullable
    /*packageprivate*/ static IWebService<GetLoginTokenResponse> getLoginToken(@NonNull MyChartWebArgs iMyChartWebArgs){
        // Convenience overload with no organization info and the mobile access type.
        return getLoginToken(iMyChartWebArgs, null, false, false);
    }

    @Nullable
    /*packageprivate*/ static IWebService<GetLoginTokenResponse> getLoginToken(@NonNull MyChartWebArgs iMyChartWebArgs, @Nullable PEOrganizationInfo iPeOrganizationInfo,
                                                                   boolean iUseFullSite, boolean iUseStandard)
    {
        IWebSessionWebServiceAPI webServiceAPI = GeneratedWebSessionWebServiceAPI.getApi();
        // Parameters are appended to the list returned by getParameters, or to a fresh list when
        // that returns null.
        List<Parameter> modifiedParamList = iMyChartWebArgs.getParameters();
        if(modifiedParamList == null){
            modifiedParamList = new ArrayList<>();
        }
        //Try adding the version of the generic MO as a parameter if valid, falling back to "1".
        String moViewVersion = "9.6.2";
        if(StringUtils.isNullOrWhiteSpace(moViewVersion)){
            moViewVersion = "1";
        }
        String moViewVerSafe = moViewVersion;
        // The version parameter is added before the user check, so it is already in the list even
        // when the method goes on to return null.
        modifiedParamList.add(new Parameter(GENERIC_MO_VIEW_VERSION, moViewVerSafe));


        IPEUser contextUser = iMyChartWebArgs.getUserContext().getUser();
        // Without a user there is no locale to send, so no request is built and the caller
        // receives null.
        if(contextUser == null) {
            return null;
        }

        String localeStr = contextUser.getLocaleString();
        // Any locale string containing "mn", in any letter case, is replaced with a fixed
        // substitute locale before being sent as the lang parameter.
        if (localeStr.toLowerCase().contains("mn")){
            localeStr = "zz-Epic";
        }
        modifiedParamList.add(new Parameter(LANG_KEY, localeStr));

        // Full site wins over standard, which wins over mobile; for example iUseFullSite=true with
        // iUseStandard=true sends "4", and both false sends "2".
        String loginTokenAccessType = LOGIN_TOKEN_ACCESS_TYPE_MOBILE;
        if(iUseFullSite)
        {
            loginTokenAccessType = LOGIN_TOKEN_ACCESS_TYPE_FULL_SITE;
        }
        else if(iUseStandard)
        {
            loginTokenAccessType = LOGIN_TOKEN_ACCESS_TYPE_STANDARD;
        }

        // The brand name stays empty when the user context has no organization.
        String brandName = "";
        IPEOrganization org = iMyChartWebArgs.getUserContext().getOrganization();
        if(org!=null) {
            brandName = org.getWebsiteName();
        }

        String peOrgId = "";
        // Without organization info, the external flag stays false and the organization ID stays
        // empty.
        boolean shouldAuthExsisitngIBC = false;
        if(iPeOrganizationInfo != null){
            shouldAuthExsisitngIBC = iPeOrganizationInfo.isExternal();
            peOrgId = iPeOrganizationInfo.getOrganizationID();
        }

        // A missing patient context selects the NPP endpoint, which takes the user context instead
        // of a patient context.
        if(iMyChartWebArgs.getPatientContext() == null) {
            return webServiceAPI.getLoginTokenForNPP(iMyChartWebArgs.getUserContext(), iMyChartWebArgs.getMode(), modifiedParamList, loginTokenAccessType, brandName, shouldAuthExsisitngIBC, peOrgId);
        }
        return webServiceAPI.getLoginTokenForPatient(iMyChartWebArgs.getPatientContext(), iMyChartWebArgs.getMode(), modifiedParamList, loginTokenAccessType, brandName, shouldAuthExsisitngIBC, peOrgId);
    }

    /**
     * Performs the web service call to the RequestMyChartUrl endpoint
     *
     * @param iMyChartWebArgs  The args object with the context needed to make the http request
     * @return An adapter for a web service subscriber to the web service.
     */
    @Nullable
    public static IWebService<GetMyChartUrlResponse> requestMyChartUrl(@NonNull MyChartWebArgs iMyChartWebArgs)
    {
        // Uses the same parameter preparation as getLoginToken, but always sends the mobile access
        // type and no organization info.
        IWebSessionWebServiceAPI webServiceAPI = GeneratedWebSessionWebServiceAPI.getApi();

        String brandName = "";
        IPEOrganization org = iMyChartWebArgs.getUserContext().getOrganization();
        if(org != null) {
            brandName = org.getWebsiteName();
        }

        List<Parameter> modifiedParamList = iMyChartWebArgs.getParameters();
        if(modifiedParamList == null){
            modifiedParamList = new ArrayList<>();
        }

        //Try adding the version of the generic MO as a parameter if valid, falling back to "1".
        String moViewVersion = "9.6.2";
        if(StringUtils.isNullOrWhiteSpace(moViewVersion)){
            moViewVersion = "1";
        }
        String moViewVerSafe = moViewVersion;
        modifiedParamList.add(new Parameter(GENERIC_MO_VIEW_VERSION, moViewVerSafe));

        IPEUser contextUser = iMyChartWebArgs.getUserContext().getUser();
        if(contextUser == null) {
            return null;
        }

        String localeStr = contextUser.getLocaleString();
        if (localeStr.toLowerCase().contains("mn")){
            localeStr = "zz-Epic";
        }
        modifiedParamList.add(new Parameter(LANG_KEY, localeStr));

        // As in getLoginToken, the patient context decides between the user-level and
        // patient-level endpoint.
        if(iMyChartWebArgs.getPatientContext() == null) {
            return webServiceAPI.requestMyChartUrlForUser(iMyChartWebArgs.getUserContext(),
                    iMyChartWebArgs.getMode(), brandName, LOGIN_TOKEN_ACCESS_TYPE_MOBILE, modifiedParamList);
        }

            return webServiceAPI.requestMyChartUrlForPatient(iMyChartWebArgs.getPatientContext(),
                    iMyChartWebArgs.getMode(), brandName, LOGIN_TOKEN_ACCESS_TYPE_MOBILE, modifiedParamList);
    }
}
