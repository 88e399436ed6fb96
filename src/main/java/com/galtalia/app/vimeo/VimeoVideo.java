package com.galtalia.app.vimeo;

import java.util.Map;

/**
 * The playable streams of a Vimeo video, by quality label (its height, e.g. "360p") to stream URL.
 */
public class VimeoVideo {

    private final String identifier;
    private final Map<String, String> streams;

    public VimeoVideo(String identifier, Map<String, String> streams) {
        this.identifier = identifier;
        this.streams = streams;
    }

    public String getIdentifier() {
        return identifier;
    }

    public Map<String, String> getStreams() {
        return streams;
    }
}
