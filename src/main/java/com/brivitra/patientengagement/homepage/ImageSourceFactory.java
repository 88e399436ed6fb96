/*
 * Maps an image name to an image data source by its prefix. An http prefix gives an absolute URL,
 * a tilde-slash prefix gives a path relative to the organization's base image path, and any other
 * name is looked up as a local drawable resource. In the first two cases ".png" is appended when
 * missing.
 */
package com.brivitra.patientengagement.homepage;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brivitra.patientengagement.core.images.IImageDataSource;
import com.brivitra.patientengagement.core.images.LocalImageDataSource;
import com.brivitra.patientengagement.core.session.ContextProvider;
import com.brivitra.patientengagement.core.utilities.StringUtils;
import com.brivitra.patientengagement.core.utilities.UiUtil;

/**
 * Factory class to generate image data sources from provided urls
 */

public class ImageSourceFactory {
    @Nullable
    public static BitmapDrawable loadDrawable(@NonNull Context context, @NonNull String imageName) {
        BitmapDrawable returnImage = null;
        // Blank names, a null context, or a name with no matching drawable (getIdentifier returns
        // 0) all yield null.
        if (!StringUtils.isNullOrWhiteSpace(imageName) && context != null) {
            int id = context.getResources().getIdentifier(imageName, "drawable", context.getPackageName());
            if (id != 0) {
                returnImage = UiUtil.drawableToBitmapDrawable(context, id);
            }
        }
        return returnImage;
    }

    /**
     * Creates an {@link IImageDataSource} based on the input string
     * @param context Android context used to look up local drawables
     * @param imageName the name of the image
     */
    public static IImageDataSource createImageSource(@NonNull Context context, @NonNull String imageName) {
        // Blank names get no source at all.
        if (StringUtils.isNullOrWhiteSpace(imageName)) {
            return null;
        }

        //HTTP Image - should end in .png
        if ((imageName.length() > 4 && imageName.substring(0, 4).equalsIgnoreCase("http"))) {
            String imagePath = imageName;

            if (!imagePath.substring(imagePath.length() - 4, imagePath.length()).equalsIgnoreCase(".png")) {
                imagePath += ".png";
            }
            return new HttpImageDataSource(imagePath);
        }
        //Relative Image Path
        else if (imageName.length() > 2 && imageName.substring(0, 2).equalsIgnoreCase("~/")) {
            // The base path comes from the current session's organization. With no session context
            // or no organization, the name cannot be resolved and null is returned.
            String domain = null;

            if (ContextProvider.get().getContext() != null &&
                    ContextProvider.get().getContext().getOrganization() != null) {
                domain = ContextProvider.get().getContext().getOrganization().getBaseImageUrlPath();
            }

            if (domain == null) {
                return null;
            }

            String path;
            // The suffix test ignores case. For a 3-character name the offset is negative,
            // regionMatches returns false and ".png" is appended. With base "B", "~/img/logo"
            // becomes "Bimg/logo.png".
            if (!imageName.regionMatches(true, imageName.length() - 4, ".png", 0, 4)) {
                path = domain + imageName.substring(2) + ".png";
            } else {
                path = domain + imageName.substring(2);
            }

            return new OrganizationImageDataSource(path);
        } else {
            // Any other name is treated as a drawable resource name. If it is not found, the
            // method falls through to null.
            BitmapDrawable bitmap = loadDrawable(context, imageName);
            if (bitmap != null) {
                return new LocalImageDataSource(bitmap);
            }
        }
        return null;
    }
}
