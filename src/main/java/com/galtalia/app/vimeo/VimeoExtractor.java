package com.galtalia.app.vimeo;

import com.vimeo.networking.VimeoClient;
import com.vimeo.networking.callbacks.ModelCallback;
import com.vimeo.networking.model.Video;
import com.vimeo.networking.model.VideoFile;
import com.vimeo.networking.model.error.VimeoError;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Finds the stream URLs of a Vimeo video through the initialised VimeoClient: the video's files,
 * keyed by their height ("360p", "540p"...).
 */
public class VimeoExtractor {

    private static VimeoExtractor sInstance;

    private VimeoExtractor() {
    }

    public static synchronized VimeoExtractor getInstance() {
        if (sInstance == null) {
            sInstance = new VimeoExtractor();
        }
        return sInstance;
    }

    /**
     * @param identifier the numeric id of the video
     * @param referrer   the page the video is embedded in; the API request does not use it
     */
    public void fetchVideoWithIdentifier(final String identifier, String referrer,
                                         final OnVimeoExtractionListener listener) {
        VimeoClient.getInstance().fetchNetworkContent("videos/" + identifier, new ModelCallback<Video>(Video.class) {
            @Override
            public void success(Video video) {
                Map<String, String> streams = new LinkedHashMap<>();
                if (video != null && video.files != null) {
                    for (VideoFile file : video.files) {
                        if (file.getLink() != null && file.getHeight() > 0) {
                            streams.put(file.getHeight() + "p", file.getLink());
                        }
                    }
                }
                listener.onSuccess(new VimeoVideo(identifier, streams));
            }

            @Override
            public void failure(VimeoError error) {
                listener.onFailure(error);
            }
        });
    }
}
