package epic.mychart.android.library.webapp;

import android.content.Context;
import android.os.AsyncTask;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brivitra.patientengagement.core.mychartweb.CookieAllowListManager;
import com.brivitra.patientengagement.core.mychartweb.HttpHeaderFieldsManager;
import com.brivitra.patientengagement.core.mychartweb.WebSessionManager;
import com.brivitra.patientengagement.core.utilities.StringUtils;

import epic.mychart.android.library.customactivities.MyChartActivity;
import epic.mychart.android.library.customobjects.MyChartException;
import epic.mychart.android.library.general.AuthenticateResponse;
import epic.mychart.android.library.utilities.XmlRequestBuilder;
import epic.mychart.android.library.utilities.LocaleUtil;
import epic.mychart.android.library.utilities.AuthenticationUtil;
import epic.mychart.android.library.utilities.WebServiceTask;
import epic.mychart.android.library.utilities.SessionHelper;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * An exposed class providing functionality to launch and communicate with the web session window/WebView of MyChart.
 */
public final class WebSessionHelper
{
    /**
     * Holds the most recent listener given to WebSessionManager. Each openWebSession call that
     * passes the lock check replaces it.
     */
    private static com.brivitra.patientengagement.core.mychartweb.WebSessionManager.IWebSessionEventListener sessionListener;

    /**
     * Add a cookie to the list allowed by MyChart to transfer to the MyChart session.
     *
     * @param cookieName: A non-null String cookie name.
     */
    public static void addAllowedCookie(@NonNull final String cookieName)
    {
        CookieAllowListManager.getInstance().addCookieToAllowList(cookieName);
    }

    /**
     * Gets a {@code Map} that contains header fields and their values of the HTTP headers.
     * @return A {@code Map} that contains header fields and their values of the HTTP headers.
     */
    public static Map<String, String> getHttpHeaderFields() { return HttpHeaderFieldsManager.getInstance().getAllHttpHeaderFields(); }

    /**
     * Removes a cookie from the list allowed by MyChart to transfer to the MyChart session.
     *
     * @param cookieName: A String cookie name.
     */
    public static void removeAllowedCookie(String cookieName)
    {
        CookieAllowListManager.getInstance().removeCookieFromAllowList(cookieName);
    }

    /**
     * @return Returns true if the Mobile-optimized Web experience is enabled on the currently selected website.
     */
    public static boolean isMobileOptimizedWeb()
    {
        return SessionHelper.hasFeature(AuthenticateResponse.Feature.MobileOptimizedWeb);
    }

    /**
     * Clears all HTTP header fields.
     */
    public static void clearHttpHeaderFields() { HttpHeaderFieldsManager.getInstance().removeAllHttpHeaderFields(); }

    /**
     * Clear all cookies that have been added to the allow list.
     */
    public static void clearAllowedCookies() {CookieAllowListManager.getInstance().clearAllCookiesFromAllowList(); }

    /**
     * Returns true if the specified Http Header Field is allowed by MyChart to be transferred to the MyChart session.
     *
     * @return Returns true if the specified Http Header Field is allowed by MyChart.
     */
    public static boolean isHttpHeaderFieldAllowed2(String fieldName) {return HttpHeaderFieldsManager.getInstance().isHttpHeaderFieldAllowed(fieldName); }

    /**
     * @return the names of all cookies in the allow list
     */
    public static Set<String> getAllowedCookies() { return CookieAllowListManager.getInstance().getCookiesInAllowList(); }

    /**
     * Removes the given field from the HTTP header fields.
     * @param fieldName the Http Header Field name
     */
    public static void removeHttpHeaderField(String fieldName) { HttpHeaderFieldsManager.getInstance().removeHttpHeaderField(fieldName); }

    /**
     * @return Returns true if a mobile-optimized jump is supported / enabled on the currently selected website.
     * @param isMyWell : if true, the mobile-optimized jump setting is checked as well
     */
    public static boolean isMobileOptimizedJumpEnabled(boolean isMyWell)
    {
        if(isMyWell) {
            // With isMyWell, both the server setting and the feature must be on. Otherwise only
            // the feature is checked.
            return SessionHelper.isServerSettingEnabled(AuthenticateResponse.ServerSetting.NPP_MOBILE_OPTIMIZED_JUMP) && isMobileOptimizedWeb();
        }
        else {
            return isMobileOptimizedWeb();
        }
    }

    /**
     * Starts fetching a MyChart login token for the given mode. Returns null if the mode is null or the user is not authenticated.
     * @param mode mode
     * @param params parameters
     * @param addLanguageParam add language parameter
     * @param websiteId website ID
     * @param tokenCallback TokenCallback
     */
    public static AsyncTask fetchLoginToken(@Nullable String mode, List<Parameter> params, boolean addLanguageParam, int websiteId, @NonNull TokenCallback tokenCallback) throws IOException
    {
        // No activity is supplied for the request.
        return fetchLoginTokenForActivity(null, mode, params, addLanguageParam, websiteId, tokenCallback);

    }

    private static AsyncTask fetchLoginTokenForActivity(@Nullable MyChartActivity activity, @Nullable String mode, List<Parameter> params, boolean addLanguageParam, int websiteId, @NonNull TokenCallback tokenCallback) throws IOException
    {
        // Sent as internal, with an empty org ID.
        return fetchLoginTokenForOrganization(activity, mode, params, addLanguageParam, websiteId, tokenCallback, false, "");
    }

    public static AsyncTask fetchLoginTokenForOrganization(@Nullable MyChartActivity activity, @Nullable String mode, List<Parameter> params, boolean addLanguageParam, int websiteId, @NonNull TokenCallback tokenCallback, final boolean isMWBE, String orgId) throws IOException
    {
        // Without a mode or an authenticated user, no request is made and null is returned, so
        // callers must handle null.
        if(mode != null && AuthenticationUtil.isAuthenticated())
        {
            WebServiceTask webService = new WebServiceTask(activity, new LoginTokenResponseHandler(tokenCallback, isMWBE));
            // An invalid website ID falls back to the current website before the branch below
            // tests for -1.
            if (!SessionHelper.isValidWebsiteId(websiteId))
            {
                websiteId = SessionHelper.getCurrentWebsiteId();
            }
            // access level: 7 for the locale-aware main page, 2 otherwise
            String access = mode.equals("localeawaremainpage") ? "7" : "2";
            // Only website -1 with mobile-optimized web uses the NPP request on the 2018 service.
            // Every other case uses the 2015 request.
            if (websiteId == -1 && isMobileOptimizedWeb())
            {
                webService.setServiceVersion(WebServiceTask.ServiceVersion.MyChart_2018_Service);
                webService.executeRequest("GetMyChartLoginTokenForNpp", buildLoginTokenRequest(mode, params, addLanguageParam, access, isMWBE, orgId), websiteId);
            }
            else
            {
                webService.setServiceVersion(WebServiceTask.ServiceVersion.MyChart_2015_Service);
                webService.executeRequest("GetMyChartLoginToken", buildLoginTokenRequest(mode, params, addLanguageParam, access, isMWBE, orgId), websiteId);
            }

            // The token arrives through the handler built with tokenCallback, not through this
            // return value.
            return webService;
        }

        return null;
    }

    private static String buildLoginTokenRequest(String mode, List<Parameter> params, boolean addLanguageParam, String access, final boolean isMWBE, String orgId) throws IOException
    {
        // The body is built for the 2015 service version in both branches of
        // fetchLoginTokenForOrganization.
        XmlRequestBuilder builder = new XmlRequestBuilder(WebServiceTask.ServiceVersion.MyChart_2015_Service);
        builder.startDocument();
        builder.startElement("GetMyChartLoginTokenRequest");
        builder.addElement("Mode", mode);

        // The Parameters element is always written, even when it ends up empty.
        builder.startElement("Parameters");
        if (params != null && params.size() != 0)
        {
            for (Parameter param : params)
            {
                builder.startElement("Parameter");
                builder.addElement("Name", param.getName());
                builder.addElement("Value", param.getValue());
                builder.endElement("Parameter");
            }
        }
        // lang is appended after the caller's parameters. If the caller also passed a lang entry,
        // both are sent.
        if(addLanguageParam)
        {
            builder.startElement("Parameter");
            builder.addElement("Name", "lang");

            String value = LocaleUtil.getLocaleCode();
            // The check matches any locale code containing "mn" in any case.
            builder.addElement("Value", value.toLowerCase().contains("mn") ? "zz-Epic" : value); //send zz-Epic to the server instead of mn-MN
            builder.endElement("Parameter");
        }
        builder.endElement("Parameters");
        builder.addElement("Access", access);
        builder.addElement("WebsiteName", SessionHelper.getWebsiteName());
        // Written as "true" or "false" from isMWBE.
        builder.addElement("IsExternal", Boolean.toString(isMWBE));
        builder.addElement("OrgID", orgId);

        builder.endElement("GetMyChartLoginTokenRequest");
        builder.endDocument();

        return builder.toString();
    }

    /**
     * Prepares a web session for the given mode and parameters. The listener is told when the URL has been created, or fails right away if the jump token lock is not held.
     * @param activity activity
     * @param mode mode
     * @param modeParameter value sent as the "mode" parameter, skipped if blank
     * @param params parameters
     * @param websiteId website ID
     * @param urlCreationListener a listener for after the URL has (or hasn't) been created
     */
    public static void openWebSession(final Context activity, final String mode, @Nullable final String modeParameter, final Map<String, String> params, final int websiteId, final UrlCreationListener urlCreationListener)
    {
        final List<Parameter> parameterList = new ArrayList<>();

        // A null or blank modeParameter is left out. When present it is always the first
        // parameter, ahead of the map entries.
        if(!StringUtils.isNullOrWhiteSpace(modeParameter))
        {
            parameterList.add(new Parameter("mode", modeParameter));
        }

        // params must be non-null. The order of entries follows the map's iteration order.
        for (final String key : params.keySet())
        {
            parameterList.add(new Parameter(key, params.get(key)));
        }

        // On failure the listener is called synchronously, and nothing is prepared or registered.
        if (!WebSessionManager.hasJumpTokenLock())
        {
            urlCreationListener.onUrlCreationFailed(
                    new MyChartException(new Exception("Failed to have jump token lock")));
            return;
        }

        // The launch helper is prepared before the listener is stored and handed to
        // WebSessionManager.
        WebViewLaunchHelper.prepare(activity, websiteId);
        sessionListener = new UrlCreationEventListener(mode, parameterList, websiteId, urlCreationListener);
        WebSessionManager.prepareForWebViewLaunch(sessionListener);
    }

    /**
     * Prepares a web session for a custom mode on the current website.
     * @param activity activity
     * @param mode MyChart mode
     * @param params parameter values
     * @param urlCreationListener a listener for after the URL has (or hasn't) been created
     */
    public static void openCustomModeSession(final Context activity, final String mode, final Map<String, String> params, final UrlCreationListener urlCreationListener)
    {
        // The session mode is fixed to "custommode", and the caller's mode travels as the "mode"
        // parameter.
        openWebSession(activity, "custommode", mode, params, SessionHelper.getCurrentWebsiteId(), urlCreationListener);
    }

    /**
     * Sets a field and its value for other HTTP header in the HTTP request header.
     * @param fieldName the Http Header Field name
     * @param fieldValue the Http Header Field value
     * @return Return true if the additional HTTP header field is allowed and set successfully, otherwise false
     */
    public static boolean setHttpHeaderField2(String fieldName, String fieldValue)
    {
        return HttpHeaderFieldsManager.getInstance().setHttpHeaderField(fieldName, fieldValue);
    }

    public interface TokenCallback
    {
        /**
         * Invoked when a token is fetched.
         * @param token the token
         * @param isSsoPostToken whether the token is for an SSO post
         */
        void onSuccess(String token, boolean isSsoPostToken);

        /**
         * Invoked when the token fetch task fails.
         * @param myChartException a {@link MyChartException} containing information about why
         */
        void onFailure(MyChartException myChartException);
    }

    public interface UrlCreationListener
    {
        /**
         * Invoked when the jump token has been retrieved successfully and the URL created.
         * @param createdUrl the URL, and other implements that will be needed, to navigate to
         */
        void onUrlCreated(CreatedUrl createdUrl);

        /**
         * Called when the operation has failed to generate a jump token or the jump token failed to initialize.
         * @param myChartException a {@link MyChartException} containing information about the exception
         */
        void onUrlCreationFailed(MyChartException myChartException);
    }

    public interface CreatedUrl
    {
        /**
         * The URL used to navigate to the MyChart web page
         * @return the URL as a string
         */
        String getMyChartUrl();

        /**
         * Whether SSO has requested a post
         *
         * @return whether SSO has requested a post
         */
        boolean isSsoPost();

        @Nullable
        String getUriEncodedSsoPostData();

        /**
         * Get the list of hosts that this current web session allows access to
         * @return the list of hosts
         */
        List<String> getAllowedHosts();
    }
}
