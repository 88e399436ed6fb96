/*
 * Fetches a how-to video through WebService and exposes it as LiveData that callers observe. Every
 * call returns the same LiveData instance, so a later load replaces the earlier value.
 */
package com.brivitra.patientengagement.core.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.brivitra.patientengagement.core.session.UserContext;
import com.brivitra.patientengagement.core.webservice.WebService;
import com.google.gson.annotations.SerializedName;

/**
 * Loads the how-to video of an identifier (api/Video/GetVideoLink); a failed load posts null.
 */
public class VideoResponseViewModel extends ViewModel {
    private final MutableLiveData<VideoResponse> video = new MutableLiveData<>();

    /**
     * Request body, which Gson serializes with the identifier under the key Identifier.
     */
    static final class Request {
        @SerializedName("Identifier")
        final String identifier;

        Request(String identifier) {
            this.identifier = identifier;
        }
    }

    public LiveData<VideoResponse> loadVideoLink(@Nullable UserContext userContext, @NonNull String identifier) {
        // Without a user context no request is sent, and observers receive null at once.
        if (userContext == null) {
            video.setValue(null);
            return video;
        }
        // Success stores the response and an error stores null, so observers cannot tell a failure
        // from a missing user context.
        new WebService<VideoResponse>("Video/GetVideoLink", new Request(identifier), VideoResponse.class)
                .setCompleteListener(video::setValue)
                .setErrorListener(exception -> video.setValue(null))
                .run();
        return video;
    }
}
