package com.brivitra.patientengagement.homepage;

import androidx.annotation.NonNull;

import com.brivitra.patientengagement.core.images.ICacheableImageDataSource;

/**
 * An implementation of ICacheableImageDataSource that accepts a parameter of a string URL and
 * doesn't do any kind of validation as to if this URL is in the expected format
 * @see ICacheableImageDataSource
 */
final class OrganizationImageDataSource implements ICacheableImageDataSource {

    /**
     * The NonNull getter relies on callers never passing null. ImageSourceFactory always passes a
     * concatenated string.
     */
    final String imageUrl;

    OrganizationImageDataSource(String url) {
        imageUrl = url;
    }

    @NonNull
    @Override
    public String getImageURL() {
        return imageUrl;
    }
}
