/*
 * A menu entry read from the service by Gson, or built by hand with only an id, a text and a link.
 * It serves both as a launchable feature and as a menu row, and it returns itself as the row's
 * feature. isSupportedBy decides whether a list of application keys may show it.
 */
package com.brivitra.patientengagement.homepage.menu.webservice.items;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brivitra.patientengagement.core.images.IImageDataSource;
import com.brivitra.patientengagement.homepage.ImageSourceFactory;
import com.brivitra.patientengagement.homepage.launchable.LaunchableItem;
import com.brivitra.patientengagement.homepage.menu.views.MenuRowView;
import com.google.gson.annotations.SerializedName;

/**
 * A menu entry from the server: what it opens, its texts and icon, and the applications
 * (ApplicationKeys) that can open it.
 */
public class MenuItem implements LaunchableItem, MenuRowView.MenuRowItem {
    @SerializedName("Id")
    private String id;
    @SerializedName("DisplayText")
    private String displayText;
    @SerializedName("SubDisplayText")
    private String subDisplayText;
    @SerializedName("LaunchUri")
    private String launchUri;
    @SerializedName("ImageName")
    private String imageName;
    @SerializedName("Synonyms")
    private String[] synonyms;
    @SerializedName("ApplicationKeys")
    private String[] applicationKeys;

    /**
     * Fields not set here stay null, so such an item has no subtitle and no icon, returns no
     * synonyms, and is supported by every key list.
     */
    public MenuItem(String id, String displayText, String launchUri) {
        this.id = id;
        this.displayText = displayText;
        this.launchUri = launchUri;
    }

    @Override
    public String getId() {
        return id;
    }

    @Override
    public String getLaunchUri() {
        return launchUri;
    }

    @Override
    public CharSequence getDisplayText() {
        return displayText;
    }

    @Override
    public CharSequence getSubDisplayText() {
        return subDisplayText;
    }

    @Override
    public MenuItem getFeature() {
        return this;
    }

    @Nullable
    @Override
    public IImageDataSource getIcon(@NonNull Context context) {
        // Without an image name there is no icon; otherwise the factory builds the source from the
        // name.
        return imageName == null ? null : ImageSourceFactory.createImageSource(context, imageName);
    }

    @NonNull
    @Override
    public String[] getSynonyms() {
        return synonyms == null ? new String[0] : synonyms;
    }

    /** An item without keys is for every application. */
    public boolean isSupportedBy(@NonNull java.util.List<String> keys) {
        if (applicationKeys == null || applicationKeys.length == 0) {
            return true;
        }
        // Keys are compared without regard to case. Example: item keys ["Mobile"] match the list
        // ["MOBILE", "web"]. Against an empty list, only an item without keys passes.
        for (String key : applicationKeys) {
            for (String supported : keys) {
                if (supported.equalsIgnoreCase(key)) {
                    return true;
                }
            }
        }
        return false;
    }
}
