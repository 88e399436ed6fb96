package com.taldavo.sdk.internal.visit;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taldavo.sdk.entity.SDKError;
import com.taldavo.sdk.entity.visit.Visit;
import com.taldavo.sdk.internal.api.VisitAPI;
import com.taldavo.sdk.internal.callback.SDKCallbackAdapter;
import com.taldavo.sdk.internal.entity.AbsIdEntity;
import com.taldavo.sdk.internal.entity.AbsSDKEntity;
import com.taldavo.sdk.internal.entity.SDKErrorImpl;
import com.taldavo.sdk.internal.entity.tytoLiveStream.DevicePairingCodeRequest;
import com.taldavo.sdk.internal.entity.tytoLiveStream.DeviceResponseWrapper;
import com.taldavo.sdk.internal.util.ApiFactory;
import com.taldavo.sdk.internal.util.TokenManager;
import com.taldavo.sdk.internal.visitconsole.config.VideoConfig;
import com.taldavo.sdk.manager.SDKCallback;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The type Visit device pairing service.
 */
public class DevicePairingService {

    private VisitAPI visitApi;

    /**
     * Instantiates a new Visit device pairing service.
     *
     * @param config the player config
     */
    public DevicePairingService(final VideoConfig config) {
        final Context context = config.getContext();
        final ApiFactory apiFactory = new ApiFactory(context, config.getPreferredLocale());
        visitApi = apiFactory.createVisitApi(config.getVisitUrl(), VisitAPI.class);
    }

    /**
     * Request pairing code.
     *
     * @param visit    the visit
     * @param callback the callback
     */
    public void requestPairingCode(@NonNull final Visit visit, @NonNull final SDKCallback<DeviceResponseWrapper, SDKError> callback) {
        // The consumer must be both an AbsSDKEntity and an AbsIdEntity and must carry this link.
        // The link URL is used as the endpoint unchanged.
        final String url = ((AbsSDKEntity) visit.getConsumer()).getLink("deviceLiveStreamPairingRequest").getUrl();
        final String id = ((AbsIdEntity) visit.getConsumer()).getId().getEncryptedId();

        final DevicePairingCodeRequest request = new DevicePairingCodeRequest();
        request.setId(id);

        // Transport failures go to onFailure. Any HTTP response, successful or not, goes through
        // handlePairingResponse.
        visitApi.getDevicePairingCode(bearerToken(url), url, request).enqueue(new Callback<DeviceResponseWrapper>() {
            @Override
            public void onFailure(@NonNull final Call<DeviceResponseWrapper> call, @NonNull final Throwable t) {
                callback.onFailure(t);
            }

            @Override
            public void onResponse(@Nullable final Call<DeviceResponseWrapper> call, @Nullable final Response<DeviceResponseWrapper> response) {
                handlePairingResponse(response, callback);
            }
        });
    }

    /**
     * from the TM, return the token with the bearer string prepended
     * @param endpoint the endpoint
     * @return the token with the Bearer prepended or null if no token present
     */
    @Nullable
    protected String bearerToken(@NonNull final String endpoint) {
        final String token = TokenManager.getInstance().getToken(endpoint);
        return !TextUtils.isEmpty(token) ? "Bearer " + token : null;
    }

    /**
     * A null response gives null body and null error. A 404 produces an SDKError, with reason
     * DEVICE_LIVE_STREAM_NETWORK_ERROR. Other unsuccessful codes produce an SDKError carrying the status code.
     */
    private void handlePairingResponse(final Response<DeviceResponseWrapper> response,
                                       final SDKCallback<DeviceResponseWrapper, SDKError> callback) {
        if (response != null) {
            if (response.isSuccessful()) {
                callback.onResponse(response.body(), null);
            } else {
                if (response.code() == 404) {
                    final SDKErrorImpl error = new SDKErrorImpl();
                    error.setStatusCode(response.code());
                    error.setErrorReason("DEVICE_LIVE_STREAM_NETWORK_ERROR");
                    callback.onResponse(null, error);
                } else {
                    final SDKErrorImpl error = new SDKErrorImpl();
                    error.setStatusCode(response.code());
                    callback.onResponse(null, error);
                }
            }
        } else {
            callback.onResponse(null, null);
        }
    }

    /**
     * Gets pairing status.
     *
     * @param visit    the visit
     * @param callback the callback
     */
    public void getPairingStatus(@NonNull final Visit visit, @NonNull final SDKCallback<DeviceResponseWrapper, SDKError> callback) {
        final String url = ((AbsSDKEntity) visit.getConsumer()).getLink("deviceLiveStreamPairingStatus").getUrl();
        // Both adapter methods are overridden, so status results follow the same rules as the
        // pairing code request.
        visitApi.getDevicePairingStatus(bearerToken(url), url).enqueue(new SDKCallbackAdapter<DeviceResponseWrapper, SDKErrorImpl>(callback) {
            @Override
            public void onFailure(@NonNull final Call<DeviceResponseWrapper> call, @NonNull final Throwable t) {
                callback.onFailure(t);
            }

            @Override
            public void onResponse(@NonNull final Call<DeviceResponseWrapper> call, final Response<DeviceResponseWrapper> response) {
                handlePairingResponse(response, callback);
            }
        });
    }

}
