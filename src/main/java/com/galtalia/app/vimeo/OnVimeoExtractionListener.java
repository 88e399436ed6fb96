/*
 * Callback receiving either the extracted video streams or the failure's cause.
 */
package com.galtalia.app.vimeo;

/**
 * Result of VimeoExtractor.fetchVideoWithIdentifier.
 */
public interface OnVimeoExtractionListener {
    void onSuccess(VimeoVideo video);

    void onFailure(Throwable throwable);
}
