/*
 * Wraps an absolute image URL as a cacheable image source. ImageSourceFactory builds it for names
 * that start with http.
 */
package com.brivitra.patientengagement.homepage;

import androidx.annotation.NonNull;

import com.brivitra.patientengagement.core.images.ICacheableImageDataSource;

final class HttpImageDataSource implements ICacheableImageDataSource {

    final String imageUrl;

    HttpImageDataSource(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    @NonNull
    @Override
    public String getImageURL() {
        return imageUrl;
    }
}
