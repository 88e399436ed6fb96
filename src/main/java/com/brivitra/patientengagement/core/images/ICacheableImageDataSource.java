package com.brivitra.patientengagement.core.images;

import androidx.annotation.NonNull;

/**
 * An image at an address, which can be kept once loaded.
 */
public interface ICacheableImageDataSource extends IImageDataSource {
    @NonNull
    String getImageURL();
}
