/*
 * Declares the app's HTTP endpoints as a Retrofit interface. Each abstract method pairs an HTTP
 * verb and a path with how its arguments are encoded, and Retrofit builds the implementation at
 * runtime from these annotations. Callers get an RxJava Observable per call; with the RxJava call
 * adapter, a request goes out only when that Observable is subscribed, and each new subscription
 * sends it again. Request bodies and replies pass through whatever converters the Retrofit
 * instance was built with, so the model types here must match that setup. The methods keep no
 * shared state and impose no call order among themselves.
 */
package com.galtalia.app.api;

import com.galtalia.app.feature.signin.missinginfo.MissingInfoRequest;
import com.galtalia.app.model.DoctorDetailsRequest;
import com.galtalia.app.model.entities.AccessToken;
import com.galtalia.app.model.entities.AppUpdateRequestModel;
import com.galtalia.app.model.entities.AppUpdateResponse;
import com.galtalia.app.model.entities.AppointmentDetailResponse;
import com.galtalia.app.model.entities.AptCancelSuccessResponse;
import com.galtalia.app.model.entities.AptConfirmSuccessResponse;
import com.galtalia.app.model.entities.CalendarDatesResponse;
import com.galtalia.app.model.entities.CareTeamLocationRequest;
import com.galtalia.app.model.entities.CareTeamLocationResponse;
import com.galtalia.app.model.entities.CareTeamResponse;
import com.galtalia.app.model.entities.CityResponse;
import com.galtalia.app.model.entities.ConfigResponse;
import com.galtalia.app.model.entities.CreateNewDependentRequest;
import com.galtalia.app.model.entities.DeleteFavouriteDoctorModel;
import com.galtalia.app.model.entities.DeleteFavouriteLocationModel;
import com.galtalia.app.model.entities.DependentRequestModel;
import com.galtalia.app.model.entities.Doctor;
import com.galtalia.app.model.entities.DoctorResponse;
import com.galtalia.app.model.entities.DoctorResultRequest;
import com.galtalia.app.model.entities.FindCareTimeSlotRequest;
import com.galtalia.app.model.entities.FindCareTypeResponse;
import com.galtalia.app.model.entities.ForgotPassData;
import com.galtalia.app.model.entities.GetFavouriteRequest;
import com.galtalia.app.model.entities.GetFavouriteResponse;
import com.galtalia.app.model.entities.GetProxyProfileRequest;
import com.galtalia.app.model.entities.GoogleApiCheckStatusResponse;
import com.galtalia.app.model.entities.GoogleApiSearchRequest;
import com.galtalia.app.model.entities.GoogleApiSearchResponse;
import com.galtalia.app.model.entities.HelpAndFeedback;
import com.galtalia.app.model.entities.LinkProxyToDependentRequest;
import com.galtalia.app.model.entities.LinkSSNRequest;
import com.galtalia.app.model.entities.LinkViaCodeRequest;
import com.galtalia.app.model.entities.LocationDetailRequest;
import com.galtalia.app.model.entities.MissingDetailRequest;
import com.galtalia.app.model.entities.MyChartAccessCodeResponse;
import com.galtalia.app.model.entities.MyChartActivationRequest;
import com.galtalia.app.model.entities.MyChartExperianVerificationResponse;
import com.galtalia.app.model.entities.NonConnectedDependentResponse;
import com.galtalia.app.model.entities.NonConnectedProxiesResponse;
import com.galtalia.app.model.entities.NotificationSetting;
import com.galtalia.app.model.entities.NotificationSettingsModel;
import com.galtalia.app.model.entities.OneClickSchedulingResponse;
import com.galtalia.app.model.entities.ProfileDetails;
import com.galtalia.app.model.entities.Questions;
import com.galtalia.app.model.entities.QuestionsResponse;
import com.galtalia.app.model.entities.ResetPassData;
import com.galtalia.app.model.entities.SignUpData;
import com.galtalia.app.model.entities.GaltaLiaLocation;
import com.galtalia.app.model.entities.GaltaLiaLocationResponse;
import com.galtalia.app.model.entities.States;
import com.galtalia.app.model.entities.Success;
import com.galtalia.app.model.entities.TimeSlotRequest;
import com.galtalia.app.model.entities.TimeSlotRequestModel;
import com.galtalia.app.model.entities.TimeSlotResponse;
import com.galtalia.app.model.entities.UpdateQuestionRequestWithoutLogin;
import com.galtalia.app.model.entities.UserRelationship;
import com.galtalia.app.model.entities.UserVerificationRequest;
import com.galtalia.app.model.entities.VerifyEmailResponse;
import com.galtalia.app.model.entities.ZipCodeResponse;
import com.galtalia.app.model.entities.appointments.AppointmentDetailRequest;
import com.galtalia.app.model.entities.appointments.AppointmentsRequestModel;
import com.galtalia.app.model.entities.appointments.AppointmentsResponse;
import com.galtalia.app.model.entities.comparecare.CompareCareDataModel;
import com.galtalia.app.model.entities.comparecare.GetCompareCareRequest;
import com.galtalia.app.model.entities.experian.ExperianAnswersRequestModel;
import com.galtalia.app.model.entities.experian.ExperianQuestionsResponse;
import com.galtalia.app.model.entities.filters.SystemConfigResponse;
import com.galtalia.app.model.entities.home.DashBoardResponse;
import com.galtalia.app.model.entities.mrn.requests.SeenDrOrAnotherDrAtSamePracticeRequest;
import com.galtalia.app.model.entities.mrn.response.DoesUserExistsInEPICResponse;
import com.galtalia.app.model.entities.mrn.response.DoesUserHasSLAccAndMyChartAccResponse;
import com.galtalia.app.model.entities.mrn.response.SeenDrOrAnotherDrAtSamePracticeResponse;
import com.galtalia.app.model.entities.otp.OtpRequest;
import com.galtalia.app.model.entities.otp.OtpResponse;
import com.galtalia.app.model.entities.reasontype.ReasonVisitRequest;
import com.galtalia.app.model.entities.reasontype.ReasonVisitTypeResponse;
import com.galtalia.app.model.entities.scheduling.ExistInCareTeamRequest;
import com.galtalia.app.model.entities.scheduling.ExistInCareTeamResponse;
import com.galtalia.app.model.entities.scheduling.LocationsDatum;
import com.galtalia.app.model.entities.scheduling.NotLoggedInExistInMychartAppointmentRequest;
import com.galtalia.app.model.entities.scheduling.NotLoggedInNotInMychartAppointmentRequest;
import com.galtalia.app.model.entities.scheduling.ScheduleAppointmentRequest;
import com.galtalia.app.model.entities.scheduling.SchedulingChooseDoctorsRequest;
import com.galtalia.app.model.entities.scheduling.SchedulingChooseLocationsRequest;
import com.galtalia.app.model.entities.scheduling.SchedulingDoctorsListResponse;
import com.galtalia.app.model.entities.scheduling.SchedulingOptionsListResponse;
import com.galtalia.app.model.entities.scheduling.decision_tree.CheckDecisionTreeRequest;
import com.galtalia.app.model.entities.scheduling.decision_tree.CheckDecisionTreeResponse;
import com.galtalia.app.model.entities.scheduling.decision_tree.NavigateDecisionTreeRequest;
import com.galtalia.app.model.entities.scheduling.decision_tree.NavigateDecisionTreeResponse;
import com.galtalia.app.model.entities.scheduling.decision_tree.SeenProviderInPastRequest;
import com.galtalia.app.model.entities.scheduling.decision_tree.SeenProviderInPastResponse;
import com.galtalia.app.model.entities.scheduling.requestanappointment.RequestAppointmentModel;
import com.galtalia.app.model.entities.symptoms.SymptomsListResponse;
import com.galtalia.app.newfeature.findcare.locationlisting.LocationRequestData;
import com.galtalia.app.newfeature.more.helpandfeelback.sendfeedback.SendFeedbackRequest;
import com.galtalia.app.newfeature.more.helpandfeelback.sendfeedback.SendFeedbackResponse;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.MultipartBody;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

/**
 * Paths that begin with a slash resolve against the host root of the base URL, while paths without
 * one are appended to the base URL's own path. The two styles mixed below reach the same place
 * only when the base URL has no path beyond its host. Each method's Observable emits one parsed
 * reply and completes, and a non-success HTTP status arrives through onError instead of as a
 * value.
 */
public interface ApiService {

    /**
     * Sends the whole SignUpData as the request body through the configured converter and maps the
     * reply to Success.
     */
    @POST("/api/v3/user/create")
    Observable<Success> createUserAccount(
            @Body SignUpData request
    );


    /**
     * Takes the same SignUpData and returns the same Success as createUserAccount, differing only
     * in the v4 route.
     */
    @POST("/api/v4/user/create")
    Observable<Success> createUserAccountInMRN(
            @Body SignUpData request
    );

    /**
     * Relative path, so it is appended to any path the base URL carries, and the reply is read as
     * a plain String instead of a model.
     */
    @POST("api/v1/proxy/CreateNewDependent")
    Observable<String> createNewDependent(@Body CreateNewDependentRequest createNewDependentRequest);

    /**
     * Reuses the CreateNewDependentRequest model from createNewDependent, so both send the same
     * fields and only the route differs.
     */
    @POST("api/v1/proxy/RejectLinkingProxy")
    Observable<String> rejectLinkingProxy(@Body CreateNewDependentRequest createNewDependentRequest);

    /**
     * Like the other proxy routes, this posts its model as the body and hands back the raw reply
     * as a String.
     */
    @POST("api/v1/proxy/LinkProxyToDependent")
    Observable<String> linkProxyToDependent(@Body LinkProxyToDependentRequest linkProxyToDependentRequest);

    /**
     * Posts to the same v3 profile path that getMyProfile2 reads with GET, so the verb alone
     * separates the two calls.
     */
    @POST("/api/v3/user/profile")
    Observable<String> addStLukeDependentProfile(@Body SignUpData request);

    @GET("/api/v3/user/profile")
    Observable<ProfileDetails> getMyProfile2();

    @POST("/api/v4/user/profile")
    Observable<ProfileDetails> getMyProfile2WithoutLogin(@Query("profileId") int profileId);

    @GET("api/v1/others/getappconstants")
    Observable<List<ConfigResponse>> getConfigData();

    /**
     * Search input travels in the POST body rather than as query parameters, so none of it shows
     * in the URL.
     */
    @POST("api/v1/others/getgoogleplaces")
    Observable<List<GoogleApiSearchResponse>> getgoogleplaces(@Body
    GoogleApiSearchRequest googleApiSearchRequest
    );


    @GET("/api/v1/others/CheckGooglePlaceApi")
    Observable<GoogleApiCheckStatusResponse> getGoogleApiCheckRequest();


    @GET("/api/v2/user/securityquestions")
    Observable<QuestionsResponse> getSecurityQuestionsV2();

    @FormUrlEncoded
    @POST("api/v1/user/resendconfirmationmail")
    Observable<Success> resendEmail(@Field("email") String email, @Field("mobileType") String mobileType);


    /**
     * Sends a request wrapper and reads back the questions as a list; the v1 variant below takes a
     * bare list instead of a wrapper.
     */
    @POST("api/v2/user/updatesecurityquestions")
    Observable<List<Questions>> updateSecurityQuestionsWithoutLogin(@Body UpdateQuestionRequestWithoutLogin updateQuestionRequestWithoutLogin);


    /**
     * The body is the List itself, so the converter writes it as a top-level array rather than an
     * object.
     */
    @POST("api/v1/user/updatesecurityquestions")
    Observable<List<Questions>> updateSecurityQuestions2(@Body List<Questions> questions);

    @GET("/api/v1/user/state")
    Observable<List<States>> getStates();

    @GET("api/v1/others/city")
    Observable<List<CityResponse>> getCities();

    @GET("api/v1/others/notification")
    Observable<List<NotificationSetting>> getNotificationSettings();

    /**
     * Writes settings on a v2 route with a body model, while getNotificationSettings reads them
     * with a v1 GET that sends no parameters.
     */
    @POST("/api/v2/others/setnotification")
    Observable<Success> updateUserNotificationSettings(@Body NotificationSettingsModel notificationSettingsModel);

    /**
     * Sends the same UserVerificationRequest and reads the same Success as verifyAccountParams
     * below; only the route version, v4 against v3, differs.
     */
    @POST("api/v4/user/userverification")
    Observable<Success> verifyAccountParamsForMRN(@Body UserVerificationRequest userVerificationRequest);

    @POST("api/v3/user/userverification")
    Observable<Success> verifyAccountParams(@Body UserVerificationRequest userVerificationRequest);



    /**
     * Form keys are sent with exactly the case written, so this body carries EmailId with
     * capitals, unlike the lowercase email key in resendEmail.
     */
    @FormUrlEncoded
    @POST("/api/v2/user/forgot/verify")
    Observable<VerifyEmailResponse> verifyEmail(@Field("EmailId") String email);


    @POST("/api/v2/user/setpassword")
    Observable<Success> resetPasswordV2(@Body ResetPassData resetPassData);


    @POST("/api/v2/user/forgot/submit")
    Observable<Success> submitForgotPassAnswers(@Body ForgotPassData forgotPassData);

    /**
     * The two values go as form fields Email and Password in the request body rather than in the
     * URL, and the reply is parsed as an AccessToken.
     */
    @FormUrlEncoded
    @POST("/api/v3/user/signin")
    Observable<AccessToken> signInUser(@Field("Email") String email,
                                       @Field("Password") String password);

    /**
     * Five form fields are sent; the boolean is turned into text through its string form, so the
     * body carries isTempPassword=true or isTempPassword=false.
     */
    @FormUrlEncoded
    @POST("/api/v2/user/changepassword")
    Observable<String> updatePassword(@Field("emailId") String email,
                                      @Field("oldPassword") String oldPassword,
                                      @Field("newPassword") String newPassword,
                                      @Field("confirmPassword") String confirmPassword,
                                      @Field("isTempPassword") boolean isTempPassword);

    @POST("/api/v2/user/updateprofile")
    Observable<String> updateProfile(@Body ProfileDetails profileDetails);

    @POST("api/v1/user/updatemissingprofile")
    Observable<Success> updateMissingProfile(@Body MissingInfoRequest missingInfoRequest);

    /**
     * The body is the List sent as a top-level array, so several entries go in one request.
     */
    @POST("api/v1/user/UpdateRelativesMissingInfo")
    Observable<Success> submitMissingDobDetails(@Body List<MissingDetailRequest> missingDetailRequests);

    @GET("/api/v1/user/relationships")
    Observable<List<UserRelationship>> getUsersRelationship2();

    /**
     * The doctor lookup is a POST with a body model, not a GET with an id in the path or query.
     */
    @POST("/api/v2/doctor/doctordetails")
    Observable<Doctor> getDoctorDetailsV2(@Body DoctorDetailsRequest doctorDetailsRequest);

    @POST("api/v2/doctor/SearchDoctors")
    Observable<DoctorResponse> getDoctorResults(@Body DoctorResultRequest doctorResultRequest);


    @GET("api/v2/doctor/specialities")
    Observable<FindCareTypeResponse> getDoctorSpecialities();

    /**
     * visitType is an int query parameter written in its decimal form, so 3 becomes ?visittypeid=3
     * under the lowercase key shown.
     */
    @GET("api/v2/scheduling/getsymptoms")
    Observable<List<SymptomsListResponse>> getSymptomsList(@Query("visittypeid") int visitType);

    /**
     * Same verb, path, parameter and return type as getSymptomsList, so both methods send an
     * identical request.
     */
    @GET("api/v2/scheduling/getsymptoms")
    Observable<List<SymptomsListResponse>> getSymptomsListV2(@Query("visittypeid") int visitType);


    /**
     * The walk-in call below takes the same FindCareTimeSlotRequest and returns the same
     * TimeSlotResponse from a different route, so one parser serves both.
     */
    @POST("api/v1/doctor/getdoctortimeslotsandstatusbyid")
    Observable<TimeSlotResponse> getDoctorTimeSlotsAsync(@Body FindCareTimeSlotRequest findCareTimeSlotRequest);


    @POST("api/v2/hospitals/walkintime")
    Observable<TimeSlotResponse> getWalkInCareTimeSlotsAsync(@Body FindCareTimeSlotRequest findCareTimeSlotRequest);

    /**
     * Same route, body type and return type as getVisitTypesV2 below, so the two send identical
     * requests.
     */
    @POST("api/v2/scheduling/getvisittypes")
    Observable<List<ReasonVisitTypeResponse>> getVisitTypes(@Body
    ReasonVisitRequest reasonVisitRequest);


    @POST("api/v2/scheduling/getvisittypes")
    Observable<List<ReasonVisitTypeResponse>> getVisitTypesV2(@Body
    ReasonVisitRequest reasonVisitRequest);

    @Multipart
    @POST("api/v1/profileimage")
    Observable<String> uploadFile(@Query("profileId") int profileId, @Part
            MultipartBody.Part file);

    /**
     * Returns the AppointmentDetailRequest model, the same type later sent as the body of
     * getAppointmentDetail, cancelAppointment and confirmAppointment.
     */
    @POST("/api/v1/ScheduleAppointment/ScheduleAppIfNotLoggedinAndMyChartNotExist")
    Observable<AppointmentDetailRequest> scheduleAppIfNotLoggedinAndMyChartNotExist(@Body
                                                                                        NotLoggedInNotInMychartAppointmentRequest appointmentRequest);

    /**
     * Same response type as the previous call; only the request model and the route differ.
     */
    @POST("/api/v1/ScheduleAppointment/ScheduleAppIfNotLoggedinAndMyChartExist")
    Observable<AppointmentDetailRequest> scheduleAppointmentIfNotLoggedinAndMyChartExist(@Body
                                                                                                 NotLoggedInExistInMychartAppointmentRequest appointmentRequest);

    /**
     * Scheduling and rescheduling share ScheduleAppointmentRequest and the return type, and differ
     * only in route: v3 here and v1 for rescheduling.
     */
    @POST("api/v3/scheduling/scheduleappointment")
    Observable<AppointmentDetailRequest> scheduleAppointment(@Body
                                                                     ScheduleAppointmentRequest appointmentRequest);

    @POST("api/v1/scheduling/rescheduleappointment")
    Observable<AppointmentDetailRequest> rescheduleAppointment(@Body
                                                                       ScheduleAppointmentRequest appointmentRequest);

    @POST("api/v1/scheduling/submitappointmentrequest")
    Observable<String> submitAppointmentRequest(@Body RequestAppointmentModel requestAppointmentModel);

    /**
     * The two values are sent as the form fields userName and password in the request body.
     */
    @FormUrlEncoded
    @POST("api/v1/virtualvisit/signup")
    Observable<String> saveAmWellCredentials(
            @Field("userName") String username,
            @Field("password") String password);

    @GET("api/v1/others/systemconfiguration")
    Observable<SystemConfigResponse> systemConfig();

    /**
     * This call and getTimeSlotsByDate both take TimeSlotRequest, one returning
     * CalendarDatesResponse and the other TimeSlotRequestModel, so one request object can feed
     * both.
     */
    @POST("api/v2/scheduling/getavailabledatesforscheduling")
    Observable<CalendarDatesResponse> getAvailableCalendarDates(@Body TimeSlotRequest timeSlotRequest);

    @POST("/api/v2/scheduling/getdatewisetimeslots")
    Observable<TimeSlotRequestModel> getTimeSlotsByDate(@Body TimeSlotRequest timeSlotRequest);

    /**
     * This call and isPastApptExist both send ExistInCareTeamRequest and read
     * ExistInCareTeamResponse, so one response type covers both checks.
     */
    @POST("/api/v1/scheduling/isExistInCareTeam")
    Observable<ExistInCareTeamResponse> isExistInCareTeam(@Body ExistInCareTeamRequest existInCareTeamRequest);

    @POST("/api/v1/scheduling/isPastApptExist")
    Observable<ExistInCareTeamResponse> isPastApptExist(@Body ExistInCareTeamRequest existInCareTeamRequest);

    /**
     * This call and getCustomCareTeam take the same AppointmentsRequestModel but return different
     * response types.
     */
    @POST("api/v2/EpicPatientData/getappointmentlist")
    Observable<AppointmentsResponse> getAppointmentsList(@Body AppointmentsRequestModel appointmentsRequestModel);

    @POST("api/v1/EpicPatientData/getCustomCareTeam")
    Observable<CareTeamResponse> getCustomCareTeam(@Body AppointmentsRequestModel appointmentsRequestModel);

    /**
     * The v1 call and the v2 call below send the same SignUpData and read the same response type,
     * differing only in route version.
     */
    @POST("api/v1/checkuser/checkuserinepicviassn")
    Observable<MyChartAccessCodeResponse> fetchCheckUserInEPICViaSSN(@Body SignUpData signUpData);

    @POST("api/v2/checkuser/checkuserinepicviassn")
    Observable<MyChartAccessCodeResponse> fetchCheckUserInEPICViaSSNwithoutLogin(@Body SignUpData signUpData);

    @POST("api/v1/SSO/fetchuserepicprofiledetails")
    Observable<MyChartAccessCodeResponse> fetchUserPicProfileDetails(@Body MyChartActivationRequest myChartActivationCode);

    /**
     * v1 sends the code as a single form field, while the v2 variant below sends a
     * LinkViaCodeRequest body instead; both read the same response type.
     */
    @FormUrlEncoded
    @POST("api/v1/sso/linkmycharttoaccount")
    Observable<MyChartAccessCodeResponse> linkMyChart(@Field("myChartActivationCode") String messageBody);

    @POST("api/v2/sso/linkmycharttoaccount")
    Observable<MyChartAccessCodeResponse> linkMyChartWithoutLogin(@Body LinkViaCodeRequest linkViaCodeRequest);

    /**
     * Same SignUpData body and response type as the v1 call near the end of the list, but on the
     * v2 route with a relative path rather than v1 with a leading slash.
     */
    @POST("api/v2/SSO/linkViaExperian")
    Observable<ExperianQuestionsResponse> fetchExperianQuestions(@Body
                                                                         SignUpData signUpData);

    /**
     * This and the two routes after it (v1 here, then v3 and v2) all take the same answers model
     * and return the same verification response type.
     */
    @POST("/api/v1/SSO/submitanswerstoexperian")
    Observable<MyChartExperianVerificationResponse> submitAnswersToExperian(@Body
                                                                                    ExperianAnswersRequestModel experianAnswers);

    @POST("/api/v3/SSO/submitanswerstoexperian")
    Observable<MyChartExperianVerificationResponse> submitAnswersToExperianInMRN(@Body ExperianAnswersRequestModel experianAnswers);

    @POST("api/v2/sso/submitanswerstoexperian")
    Observable<MyChartExperianVerificationResponse> submitAnswersToExperianCreateAcc(@Body ExperianAnswersRequestModel experianAnswers);

    /**
     * AppointmentDetailRequest is the body for detail, cancel, confirm and scheduling options, and
     * each of these returns its own response type.
     */
    @POST("/api/v1/EpicPatientData/getAppointmentDetails")
    Observable<AppointmentDetailResponse> getAppointmentDetail(@Body AppointmentDetailRequest appointmentDetailRequest);


    @POST("api/v1/EpicPatientData/cancelAppointment")
    Observable<AptCancelSuccessResponse> cancelAppointment(@Body AppointmentDetailRequest appointmentDetailRequest);


    @POST("api/v1/EpicPatientData/confirmAppointment")
    Observable<AptConfirmSuccessResponse> confirmAppointment(@Body AppointmentDetailRequest appointmentDetailRequest);

    @POST("/api/v2/scheduling/getschedulingoptions")
    Observable<SchedulingOptionsListResponse> getSchedulingOptionsList(@Body AppointmentDetailRequest appointmentDetailRequest);

    /**
     * Returns one LocationsDatum object rather than a list.
     */
    @POST("api/v2/scheduling/getProviderLocations")
    Observable<LocationsDatum> getSchedulingChooseLocations(@Body SchedulingChooseLocationsRequest schedulingChooseLocationsRequest);

    /**
     * Same route, body and response type as getSchedulingDoctorsListV3, so the two send identical
     * requests.
     */
    @POST("api/v3/scheduling/getDoctorsByLocation")
    Observable<SchedulingDoctorsListResponse> getSchedulingDoctorsList(@Body SchedulingChooseDoctorsRequest schedulingChooseDoctorsRequest);

    @POST("api/v3/scheduling/getDoctorsByLocation")
    Observable<SchedulingDoctorsListResponse> getSchedulingDoctorsListV3(@Body SchedulingChooseDoctorsRequest schedulingChooseDoctorsRequest);

    /**
     * Same route, body and response type as the WithoutLogin variant below. Nothing in these
     * declarations adds or removes credentials, so any difference comes from how the client is
     * configured.
     */
    @POST("/api/v2/scheduling/getoneclickschedulingscreen")
    Observable<OneClickSchedulingResponse> getScheduleAppointmentDetail(@Body TimeSlotRequest timeSlotRequest);

    @POST("/api/v2/scheduling/getoneclickschedulingscreen")
    Observable<OneClickSchedulingResponse> getScheduleAppointmentDetailWithoutLogin(@Body TimeSlotRequest timeSlotRequest);

    @POST("/api/v1/scheduling/checkDecisionTree")
    Observable<CheckDecisionTreeResponse> checkDecisionTree(@Body CheckDecisionTreeRequest checkDecisionTreeRequest);

    @POST("/api/v1/scheduling/navigateDecisionTree")
    Observable<NavigateDecisionTreeResponse> navigateDecisionTree(@Body NavigateDecisionTreeRequest navigateDecisionTreeRequest);

    @POST("/api/v2/location/location")
    Observable<GaltaLiaLocationResponse> searchLocationList(@Body LocationRequestData request);

    /**
     * currentDate goes into the query string exactly as the caller formats it; Retrofit
     * URL-encodes it but does not parse or check it.
     */
    @GET("/api/v3/user/dashboard")
    Observable<DashBoardResponse> getDashboardList(@Query("currentDate") String currentDate);

    @POST("/api/v2/location/detail")
    Observable<GaltaLiaLocation> getLocation(@Body LocationDetailRequest request);

    /**
     * Reuses FindCareTypeResponse, the type getDoctorSpecialities returns, so one model parses
     * both lists.
     */
    @GET("api/v2/location/practices")
    Observable<FindCareTypeResponse> getLocationTypes();

    @POST("api/v1/others/userfeedback")
    Observable<SendFeedbackResponse> sendFeedback(@Body SendFeedbackRequest request);

    @POST("api/v1/user/sendotp")
    Observable<OtpResponse> sendOtpRequest(@Body OtpRequest request);

    @GET("api/v1/others/helpfeedback")
    Observable<List<HelpAndFeedback>> getHelpAndFeedback();

    /**
     * Uses the same profileId query key as the v4 POST above but with GET, e.g. profileId 7 gives
     * api/v2/user/profile?profileId=7.
     */
    @GET("api/v2/user/profile")
    Observable<ProfileDetails> getProfileDetails(@Query("profileId") int id);

    /**
     * Reads AppUpdateResponse, the same type checkAppUpdate returns.
     */
    @POST("/api/v1/virtualvisit/adddependentprofile")
    Observable<AppUpdateResponse> addDependentProfile(@Body DependentRequestModel dependentRequest);

    /**
     * Same DELETE route as deletePatientProfile. This one sends no query, while that one adds the
     * id, e.g. id 5 gives api/v1/useraccount?id=5.
     */
    @DELETE("api/v1/useraccount")
    Observable<String> deleteUserAccount();

    /**
     * Sends the same ProfileDetails body and reads the same String reply as updateProfile,
     * differing only in route.
     */
    @POST("/api/v2/user/updateothersprofile")
    Observable<String> updateOthersProfile(@Body ProfileDetails profileDetails);

    @DELETE("api/v1/useraccount")
    Observable<String> deletePatientProfile(@Query("id") int id);

    @POST("/api/v1/EpicPatientData/GetEpicProxyProfileData")
    Observable<NonConnectedProxiesResponse> getEpicProxyProfileData(@Body GetProxyProfileRequest getProxyProfileRequest);

    /**
     * The body type is NotificationSettingsModel, the same model updateUserNotificationSettings
     * sends.
     */
    @POST("/api/v1/user/addreferralcode")
    Observable<String> addReferralCode(@Body NotificationSettingsModel referralCodeRequest);

    /**
     * zipCode is passed as a String, so leading zeros survive, e.g. 01234 is sent as
     * ?zipCode=01234.
     */
    @GET("api/v1/VirtualVisit/GetLatLongFromZip")
    Observable<ZipCodeResponse> getLatLongFromZip(@Query("zipCode") String zipCode);

    @POST("/api/v1/user/currentversioncheck")
    Observable<AppUpdateResponse> checkAppUpdate(@Body AppUpdateRequestModel request);

    @POST("/api/v1/user/dashboard/GetCompareCare")
    Observable<CompareCareDataModel> getCompareCare(@Body GetCompareCareRequest getCompareCareRequest);

    /**
     * GET with no parameters that returns one response object rather than a list.
     */
    @GET("/api/v1/proxy/GetNonConnectedDependents")
    Observable<NonConnectedDependentResponse> getNonConnectedDependents();

    @POST("api/v1/CheckUser/DoesUserExistsInEPIC")
    Observable<DoesUserExistsInEPICResponse> fetchDoesUserExistsInEPIC(@Body SignUpData request);

    @POST("/api/v1/CheckUser/DoesUserHasSLAccAndMyChartAcc")
    Observable<DoesUserHasSLAccAndMyChartAccResponse> fetchDoesUserHasSLAccAndMyChartAcc(@Body SignUpData request);

    /**
     * Posts SignUpData like the two checks above, but reads the same response type as the practice
     * check that follows.
     */
    @POST("api/v1/CheckUser/DoesUserExistsInStLukes")
    Observable<SeenDrOrAnotherDrAtSamePracticeResponse> fetchDoesUserExistsInGaltaLia(@Body SignUpData request);

    @POST("api/v1/CheckUser/SeenDrOrAnotherDr_SamePractice")
    Observable<SeenDrOrAnotherDrAtSamePracticeResponse> fetchSeenDrOrAnotherDrAtSamePractice(@Body SeenDrOrAnotherDrAtSamePracticeRequest seenDrOrAnotherDrAtSamePracticeRequest);

    @POST("/api/v1/SSO/linkViaExperian")
    Observable<ExperianQuestionsResponse> linkViaExperian(@Body SignUpData request);

    @POST("/api/v1/CreateMyChartAcc/CreateMyChartStLukeAccExists")
    Observable<MyChartAccessCodeResponse> linkMyChartSSN(@Body LinkSSNRequest linkMyChartSSNRequest);

    @POST("api/v1/CheckUser/SeenProviderInPast")
    Observable<SeenProviderInPastResponse> checkSeenProviderInPast(@Body SeenProviderInPastRequest seenProviderInPastRequest);

    @POST("/api/v1/scheduling/getCareTeamLocations")
    Observable<List<CareTeamLocationResponse>> getCareTeamLocations(@Body CareTeamLocationRequest careTeamLocationRequest);

    /**
     * Both add methods post to the same route with favouriteType. This one sends its id under the
     * key typeId with a lowercase t.
     */
    @POST("/api/v1/favourite/AddFavouritesByType")
    @FormUrlEncoded
    Observable<String> addFavouriteDoctor(@Field("typeId") int typeId, @Field("favouriteType") int favouriteType);

    /**
     * Form keys keep their written case, so this sends TypeId and AddressId capitalised, e.g.
     * values 10, 2 and 4 give TypeId=10&favouriteType=2&AddressId=4.
     */
    @POST("/api/v1/favourite/AddFavouritesByType")
    @FormUrlEncoded
    Observable<String> addFavouriteLocation(@Field("TypeId") int typeId, @Field("favouriteType") int favouriteType,
                                            @Field("AddressId") int addressId);

    @HTTP(method = "DELETE", path = "/api/v1/favourite/RemoveFavouritesByType", hasBody = true)
    Observable<String> deleteFavouriteDoctor(@Body DeleteFavouriteDoctorModel deleteFavouriteDoctorModel);

    /**
     * Same route and body mechanism as the doctor removal above, with the location model as the
     * body.
     */
    @HTTP(method = "DELETE", path = "/api/v1/favourite/RemoveFavouritesByType", hasBody = true)
    Observable<String> deleteFavouriteLocation(@Body DeleteFavouriteLocationModel deleteFavouriteLocationModel);

    /**
     * Reads favourites through a POST with a GetFavouriteRequest body rather than a GET with query
     * parameters.
     */
    @POST("/api/v1/favourite/GetFavouritesByType")
    Observable<GetFavouriteResponse> getFavourites(@Body GetFavouriteRequest getFavouriteRequest);

}
