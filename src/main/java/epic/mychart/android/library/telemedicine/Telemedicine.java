package epic.mychart.android.library.telemedicine;

import android.app.Activity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import epic.mychart.android.library.appointments.Models.Appointment;
import epic.mychart.android.library.customactivities.MyChartActivity;
import epic.mychart.android.library.customobjects.ServiceError;
import epic.mychart.android.library.general.AuthenticateResponse;
import epic.mychart.android.library.sharedmodel.OrganizationInfo;
import epic.mychart.android.library.springboard.CustomFeature;
import epic.mychart.android.library.springboard.FeatureParameter;
import epic.mychart.android.library.utilities.RequestBuilder;
import epic.mychart.android.library.utilities.SessionHelper;
import epic.mychart.android.library.utilities.WebServiceTask;

import java.util.ArrayList;
import java.util.List;

/**
 * Client facing interface for telemedicine.
 */
public final class Telemedicine
{
    //region Interfaces

    interface ConnectionCallback
    {
        /**
         * Package-private; the public callbacks reach it through the Hangup, Joined and WaitRoom
         * adapters.
         */
        void onSuccess(@NonNull String response);
        void onError(@Nullable ServiceError error);
    }

    public interface InitVideoCallback
    {
        void onInitVideoReceived(@NonNull InitVideoResponse initResponse);
        void onError(@Nullable ServiceError error);
    }

    public interface JoinedCallback
    {
        void onSuccess(@NonNull String response);
        void onError(@Nullable ServiceError error);
    }

    public interface HangupCallback
    {
        void onSuccess(@NonNull String response);
        void onError(@Nullable ServiceError error);
    }

    public interface WaitRoomCallback
    {
        void onSuccess(@NonNull String response);
        void onError(@Nullable ServiceError error);
    }

    public interface ProviderStatusCallback
    {
        void onProviderStatusReceived(@NonNull GetProviderStatusResponse statusResponse);
        void onError(@NonNull ServiceError error);
    }

    //endregion

    //region Enums

    public enum TelemedConnectionStatus
    {
        /**
         * These values are sent as ConnectionStatus. Zero has no constant and maps to Unknown.
         */
        Unknown(-1),
        Joined(1),
        Hangup(2),
        WaitRoom(3);

        private final int value;

        TelemedConnectionStatus(int value)
        {
            this.value = value;
        }

        public static TelemedConnectionStatus getEnum(String strValue)
        {
            try
            {
                // Null, empty or non-numeric text throws NumberFormatException, which maps to
                // Unknown.
                return getEnum(Integer.valueOf(strValue));
            }
            catch (NumberFormatException e)
            {
                return Unknown;
            }
        }

        public int getValue()
        {
            return value;
        }

        public static TelemedConnectionStatus getEnum(int value)
        {
            // Any unmapped value, including 0, maps to Unknown rather than throwing.
            switch (value)
            {
                case -1:
                    return Unknown;
                case 1:
                    return Joined;
                case 2:
                    return Hangup;
                case 3:
                    return WaitRoom;
                default:
                    return Unknown;
            }
        }
    }

    //endregion

    //region Initialization

    /**
     * Starts the initialization process for the video visit. Once complete, results are passed back
     * via the InitVideoCallback.
     *
     * @param selectedAppointment The video visit to initialize.
     * @param initVideoCallback   The callback that will be triggered after initialization completes.
     * @return The started request, or null if the request could not be built.
     */
    @Nullable
    public static WebServiceTask<String> initializeVideo(@NonNull Appointment selectedAppointment,
                                                      @NonNull InitVideoCallback initVideoCallback)
    {
        OrganizationInfo organizationInfo = selectedAppointment.getOrganization();
        // A missing organization leaves orgId null, which drops the external fields below.
        String orgId = (organizationInfo == null) ? null : organizationInfo.getOrgId();
        boolean isXOrg = selectedAppointment.isExternal();

        // Set up the giver.
        WebServiceTask legacyGiver =
                new WebServiceTask<>(new InitVideoResponseHandler(initVideoCallback));

        // Runs without a loading indicator.
        legacyGiver.setShowLoading(false);

        // Set the service source
        legacyGiver.setServiceVersion(WebServiceTask.ServiceVersion.MyChart_2013_Service);

        try
        {
            // Generate the request
            RequestBuilder request =
                    new RequestBuilder(WebServiceTask.ServiceVersion.MyChart_2013_Service);

            // Start the request, and add the client parameters
            request.startRequest();
            request.openTag("TelemedicineInitialize");
            request.addField("Dat", selectedAppointment.getDat());
            // External fields are sent only when the appointment is external and has an org id. An
            // external appointment without one is sent as a local request.
            if (isXOrg && orgId != null)
            {
                request.addField("IsExternal", Boolean.toString(true));
                request.addField("OrgID", orgId);
            }
            request.closeTag("TelemedicineInitialize");
            request.endRequest();

            // The returned task has already been started.
            legacyGiver.execute("Telemedicine/Initialize", request.toString(), SessionHelper.getToken());
            return legacyGiver;
        }
        catch (Exception e)
        {
            // A build failure reaches the callback synchronously, and null is returned instead of
            // a task.
            initVideoCallback.onError(new ServiceError(e));
            return null;
        }
    }

    //endregion

    //region Feature

    /**
     * Starts the video visit feature for the given appointment.
     *
     * @param selectedAppointment The appointment data to pass to the feature.
     * @param context             The context from which to open the custom feature.
     */
    public static void startVideoFeature(Appointment selectedAppointment, Activity context)
    {
        // We need to add the parameters to the URL
        List<FeatureParameter> featureParams = buildFeatureParams(selectedAppointment);

        // Start the feature
        CustomFeature quickLink = new CustomFeature();
        quickLink.setLink(selectedAppointment.getVideoLink(), false);
        quickLink.setLaunchType(CustomFeature.LaunchType.CONTEXTUAL_FDI);
        quickLink.launch(context, featureParams, selectedAppointment.getOrganization());
    }

    /**
     * Builds the parameter list for the quicklink feature.
     *
     * @param selectedAppointment The selected appointment to link to.
     * @return The parameters to insert into the quicklink feature.
     */
    public static List<FeatureParameter> buildFeatureParams(Appointment selectedAppointment)
    {
        // All we're putting in is CSN and DAT
        List<FeatureParameter> featureParams = new ArrayList<>(2);
        FeatureParameter csnParam = new FeatureParameter("1", "CSN", selectedAppointment.getCsn());
        FeatureParameter datParam = new FeatureParameter("1", "DAT", selectedAppointment.getDat());
        // CSN is added before DAT.
        featureParams.add(csnParam);
        featureParams.add(datParam);
        return featureParams;
    }

    //endregion

    //region Connection Control

    /**
     * Reports to the server that the patient has hung up.
     *
     * @param appointment  The appointment in question.
     * @param videoVisitKey The key associated with the video visit that the patient is joining.
     * @param callback      The callback to notify upon completion.
     */
    public static void reportHangup(@NonNull Appointment appointment,
                                    @NonNull String videoVisitKey,
                                    @Nullable HangupCallback callback)
    {
        // Sends status Hangup (2). The callback may be null when no result is wanted.
        setConnectionStatus(appointment,
                            videoVisitKey,
                            TelemedConnectionStatus.Hangup,
                            new HangupConnectionCallback(callback));
    }

    /**
     * Reports to the server that the patient has joined the room.
     *
     * @param appointment  The appointment in question.
     * @param videoVisitKey The key associated with the video visit that the patient is joining.
     * @param callback      The callback to notify upon completion.
     */
    public static void reportJoined(@NonNull Appointment appointment,
                                    @NonNull String videoVisitKey,
                                    @Nullable JoinedCallback callback)
    {
        // Sends status Joined (1). The callback may be null when no result is wanted.
        setConnectionStatus(appointment,
                            videoVisitKey,
                            TelemedConnectionStatus.Joined,
                            new JoinedConnectionCallback(callback));
    }

    /**
     * Reports to the server that the patient has entered the wait room.
     *
     * @param appointment  The appointment in question.
     * @param videoVisitKey The key associated with the video visit that the patient is joining.
     * @param callback      The callback to notify upon completion.
     */
    public static void reportWaitRoom(@NonNull Appointment appointment,
                                      @NonNull String videoVisitKey,
                                      @Nullable WaitRoomCallback callback)
    {
        // Sends status WaitRoom (3). The callback may be null when no result is wanted.
        setConnectionStatus(appointment,
                            videoVisitKey,
                            TelemedConnectionStatus.WaitRoom,
                            new WaitRoomConnectionCallback(callback));
    }

    /**
     * Sends the patient's connection status to the server.
     *
     * @param appointment   The appointment in question.
     * @param videoVisitKey The key associated with the video visit that the patient is joining.
     * @param status        The patient's connection status.
     * @param callback      The callback to notify upon completion.
     */
    private static void setConnectionStatus(@NonNull Appointment appointment,
                                            @NonNull String videoVisitKey,
                                            @NonNull TelemedConnectionStatus status,
                                            @NonNull ConnectionCallback callback)
    {
        WebServiceTask legacyGiver =
                new WebServiceTask<>(new ConnectionResponseHandler(callback));
        legacyGiver.setShowLoading(false);

        // Must match the version given to the RequestBuilder below.
        legacyGiver.setServiceVersion(WebServiceTask.ServiceVersion.MyChart_2013_Service);

        try
        {
            // Generates and set up the request
            RequestBuilder request =
                    new RequestBuilder(WebServiceTask.ServiceVersion.MyChart_2013_Service);

            // Start the request, and add the client parameters
            request.startRequest();
            request.openTag("TelemedicineSetConnectionStatus");
            request.addField("Dat", appointment.getDat());
            request.addField("VideoVisitKey", videoVisitKey);
            // Sends the numeric status code; for example, Hangup is sent as "2".
            request.addField("ConnectionStatus", status.getValue() + "");
            request.addField("OperatingSystem", "4");
            OrganizationInfo organizationInfo = appointment.getOrganization();
            String orgId = null;
            if (organizationInfo != null)
            {
                orgId = organizationInfo.getOrgId();
            }
            // External fields are sent only when the appointment is external and has a non-null
            // org id.
            if (appointment.isExternal() && orgId != null)
            {
                request.addField("IsExternal", Boolean.toString(true));
                request.addField("OrgID", orgId);
            }
            request.closeTag("TelemedicineSetConnectionStatus");
            request.endRequest();
            // The task is not returned, so callers cannot track these status reports except
            // through the callback.
            legacyGiver.execute("Telemedicine/SetConnectionStatus", request.toString(), SessionHelper.getToken());
        }
        catch (Exception e)
        {
            // Build failures go to the adapter, which drops them if the public callback was null.
            callback.onError(new ServiceError(e));
        }
    }

    /**
     * Builds the request body for setting the streaming status.
     *
     * @param DAT            The DAT field that we need to pass to the server along with this request.
     * @param videoVisitKey  The key associated with the video visit that the patient is joining.
     * @param streamStatus   The streaming status of the conferencing module.
     * @param isExternal     Whether or not the appointment is an external-org appointment.
     * @param externalOrgId  The org id associated with the external appointment, if applicable.
     * @return The request body, or an empty string if it could not be built.
     */
    public static String setStreamingStatus(String DAT,
                                            String videoVisitKey,
                                            String streamStatus,
                                            boolean isExternal,
                                            String externalOrgId) {
        // With no context, build errors are not shown and an empty string comes back.
        return setStreamingStatus(DAT, videoVisitKey, streamStatus, null,
                isExternal, externalOrgId);
    }

    /**
     * Builds the request body for setting the streaming status.
     *
     * @param DAT            The DAT field that we need to pass to the server along with this request.
     * @param videoVisitKey  The key associated with the video visit that the patient is joining.
     * @param streamStatus   The streaming status of the conferencing module.
     * @param context        Optional calling context so errors can be shown.
     * @param isExternal     Whether or not the appointment is an external-org appointment.
     * @param externalOrgId  The org id associated with the external appointment, if applicable.
     * @return The request body, or an empty string if it could not be built.
     */
    public static String setStreamingStatus(String DAT,
                                            String videoVisitKey,
                                            String streamStatus,
                                            MyChartActivity context,
                                            boolean isExternal,
                                            String externalOrgId)
    {
        // Starts empty, so a failed build returns "" rather than null. Callers must treat "" as
        // failure.
        String response = "";
        try
        {
            // Generate the request
            RequestBuilder request =
                    new RequestBuilder(WebServiceTask.ServiceVersion.MyChart_2013_Service);

            // Start the request, and add the client parameters
            request.startRequest();
            request.openTag("SetStreamingStatus");
            request.addField("Dat", DAT);
            request.addField("VideoVisitKey", videoVisitKey);
            request.addField("StreamingStatus", streamStatus);
            // Same external rule as the other requests: both the flag and a non-null org id are
            // needed.
            if (isExternal && externalOrgId != null)
            {
                request.addField("IsExternal", Boolean.toString(true));
                request.addField("OrgID", externalOrgId);
            }
            request.closeTag("SetStreamingStatus");
            request.endRequest();

            // Only the body is built here; sending it is left to the caller.
            response = request.toString();
        }
        catch (Exception e)
        {
            // The error is shown only when a context is given. Otherwise it is dropped and "" is
            // returned.
            if (context != null)
            {
                ServiceError error = new ServiceError();
                error.setException(e);
                context.showError(error, false);
            }
        }
        return response;
    }
    //endregion

    //region Provider Status

    @Nullable
    public static WebServiceTask<String> getProviderStatus(@NonNull Appointment appointment, @NonNull ProviderStatusCallback callback)
    {
        //Set up the services for the request.
        WebServiceTask legacyGiver =
                new WebServiceTask<>(new ProviderStatusResponseHandler(callback));
        legacyGiver.setShowLoading(false);
        // This request uses the 2019 service, unlike the 2013 requests above. The task and the
        // RequestBuilder must name the same version.
        legacyGiver.setServiceVersion(WebServiceTask.ServiceVersion.MyChart_2019_Service);

        try
        {
            RequestBuilder request =
                    new RequestBuilder(WebServiceTask.ServiceVersion.MyChart_2019_Service);

            // Unlike the other requests, the organization is required here. A null from
            // getOrganization or getIsExternal throws NullPointerException inside the try, and it
            // is reported via callback.onError.
            OrganizationInfo organizationInfo = appointment.getOrganization();
            request.startRequest();
            request.openTag("GetProviderStatus");
            request.addField("CSN", appointment.getCsn());
            // IsExternal and OrgID are always sent here, even for appointments that are not
            // external.
            request.addField("IsExternal", organizationInfo.getIsExternal().toString());
            request.addField("OrgID", organizationInfo.getOrgId());
            request.closeTag("GetProviderStatus");
            request.endRequest();

            legacyGiver.execute("Telemedicine/GetProviderStatus", request.toString(), SessionHelper.getToken());

            return legacyGiver;
        }
        catch (Exception e)
        {
            // The callback fires synchronously before null is returned, so callers get both
            // signals.
            callback.onError(new ServiceError(e));
            return null;
        }
    }

    //endregion

    //region Feature Details

    /**
     * Returns true if cross-organization telehealth is enabled for the session.
     *
     * @return True if telehealth is enabled.
     */
    public static boolean isTelehealthEnabled()
    {
        // Depends only on the session's feature list; no appointment is consulted.
        return SessionHelper.hasFeature(AuthenticateResponse.Feature.XORG_TELEHEALTH);
    }

    //endregion
}
