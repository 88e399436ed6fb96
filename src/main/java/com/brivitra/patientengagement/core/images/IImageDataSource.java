package com.brivitra.patientengagement.core.images;

/**
 * Where an image comes from: the app's resources (LocalImageDataSource) or an address
 * (ICacheableImageDataSource).
 */
public interface IImageDataSource {
}
