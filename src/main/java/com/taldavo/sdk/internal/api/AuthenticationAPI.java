package com.taldavo.sdk.internal.api;

import com.taldavo.sdk.internal.entity.authentication.AuthenticationRequestImpl;
import com.taldavo.sdk.internal.entity.authentication.TwoFactorAuthenticationRequest;
import com.taldavo.sdk.internal.entity.wrapper.AuthenticationWrapper;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Url;

/**
 * Interface used to interact with the Authentication API.
 */
public interface AuthenticationAPI {

    /**
     * Authenticates a user with form-encoded credentials.
     *
     * @return a <code>Call</code> object
     */
    @Deprecated
    @FormUrlEncoded
    @POST()
    Call<AuthenticationWrapper> authenticate(
            @Url String url,
            @Field("sdkApiKey") String sdkApiKey,
            @Field("username") String username,
            @Field("password") String password,
            @Field("sdkUserAuthKey") String sdkUserAuthKey,
            @Field("deviceToken") String deviceToken,
            @Field("deviceName") String deviceName
    );

    /**
     * Sends an AuthenticationRequestImpl for authentication.
     *
     * @param url the full URL for the authentication API
     * @param authenticationRequest the complete authentication request. See {@link AuthenticationRequestImpl}
     * @return the AuthenticationResponse
     */
    @POST
    @Headers("Accept: application/json")
    Call<AuthenticationWrapper> authenticate(@Url String url, @Body AuthenticationRequestImpl authenticationRequest);

    /**
     * Authenticates an external user.
     *
     * @param url the full URL for the authentication API
     * @param companyKey the company key
     * @param jwt the external authentication token for the user being authenticated
     * @param deviceToken the device token
     * @param deviceName the name of the device
     *
     * @return the AuthenticationResponse
     */
    @FormUrlEncoded
    @POST
    @Headers("Accept: application/json")
    Call<AuthenticationWrapper> authenticateMutual(@Url String url,
                                                   @Field("sdkApiKey") String companyKey,
                                                   @Field("externalAuthToken") String jwt,
                                                   @Field("deviceToken") String deviceToken,
                                                   @Field("deviceName") String deviceName
    );

    /**
     * Sends a new two factor authentication code.
     *
     * @param sessionHeader the session header
     * @param url the full URL for requesting a two factor authentication code
     * @param twoFactorAuthenticationRequest the two factor authentication request
     * @return the authentication response
     */
    @POST
    @Headers("Accept: application/json")
    Call<AuthenticationWrapper> sendTwoFactorAuthenticationCode(@Header("Authorization") String sessionHeader,
                                           @Url String url,
                                           @Body TwoFactorAuthenticationRequest twoFactorAuthenticationRequest);

    /**
     * Sets up two factor authentication for the consumer account.
     *
     * @param sessionHeader the session header
     * @param url the full URL for two factor authentication setup
     * @param twoFactorAuthenticationRequest the two factor authentication request
     * @return the authentication response
     */
    @POST
    @Headers("Accept: application/json")
    Call<AuthenticationWrapper> setupTwoFactorAuthentication(@Header("Authorization") String sessionHeader,
                                                            @Url String url,
                                                            @Body TwoFactorAuthenticationRequest twoFactorAuthenticationRequest);

    /**
     * Validates a two factor authentication code.
     *
     * @param sessionHeader the session header
     * @param url the full URL for the two factor authentication code validation
     * @param twoFactorAuthenticationRequest the two factor authentication request
     * @return the authentication response
     */
    @PUT
    @Headers("Accept: application/json")
    Call<AuthenticationWrapper> validateTwoFactorAuthenticationCode(@Header("Authorization") String sessionHeader,
                                                                @Url String url,
                                                                @Body TwoFactorAuthenticationRequest twoFactorAuthenticationRequest);
}
