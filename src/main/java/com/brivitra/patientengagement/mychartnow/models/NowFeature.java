/*
 * Models one tile of the Now feature, its name, type, activity, image, launch URI and optional
 * badge count, filled by Gson and passed between components as a Parcel. Where the server sends
 * nothing, values come from the FeatureActivity: a blank name uses the activity's default name, a
 * missing badge count is computed from the encounter's alerts, and icons come from the activity
 * unless a cached image is present.
 */
package com.brivitra.patientengagement.mychartnow.models;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brivitra.patientengagement.core.alerts.IPEAlert;
import com.brivitra.patientengagement.core.images.ICacheableImageDataSource;
import com.brivitra.patientengagement.core.images.IImageDataSource;
import com.brivitra.patientengagement.core.session.EncounterContext;
import com.brivitra.patientengagement.core.session.PatientContext;
import com.brivitra.patientengagement.core.utilities.StringUtils;
import com.brivitra.patientengagement.mychartnow.R;
import com.google.gson.annotations.SerializedName;

public class NowFeature implements Parcelable, ICacheableImageDataSource, IImageDataSource {
    /**
     * The server sends the type as "2" or "3", which Gson maps to these constants through
     * SerializedName.
     */
    public enum FeatureType {
        @SerializedName("2")
        EPIC_RELEASED,
        @SerializedName("3")
        CUSTOM
    }

    @SerializedName("Name")
    private String name;

    @SerializedName("Type")
    private FeatureType type;

    @SerializedName("Activity")
    private FeatureActivity activity;

    @SerializedName("ImageURL")
    private String imageUrl;

    @SerializedName("LaunchURI")
    private String launchUri;

    /**
     * Null means no count was given, so getBadgeCount derives one from alerts.
     */
    @Nullable
    @SerializedName("BadgeCount")
    private Integer badgeCount;

    /**
     * Transient, so Gson skips it, and writeToParcel leaves it out; a copy built from a Parcel
     * starts without it and uses resource icons.
     */
    @Nullable
    private transient BitmapDrawable cachedImage;

    NowFeature() {}

    public FeatureActivity getActivity() { return activity; }

    /**
     * The activity's default name is used only when the stored name is null or whitespace and both
     * context and activity are present; otherwise the stored name is returned, even if blank.
     */
    public String getDisplayName(@Nullable Context context, @Nullable PatientContext patientContext) {
        if (context != null && activity != null && StringUtils.isNullOrWhiteSpace(name)) {
            return activity.getDefaultName(context, patientContext);
        }
        return name;
    }

    /**
     * An explicit count, including 0 set through setBadgeCount, wins; otherwise the encounter's
     * alerts are counted against the activity's encounter-specific alert types, and 0 is returned
     * when the activity, context or encounter is missing.
     */
    public int getBadgeCount(EncounterContext encounterContext) {
        if (badgeCount != null) {
            return badgeCount;
        }

        if (activity == null || encounterContext == null || encounterContext.getEncounter() == null) {
            return 0;
        }

        return IPEAlert.PEAlertType.getEncounterBadgeCountForAlertTypes(
                encounterContext.getEncounter().getAlerts(encounterContext.getPatient()),
                activity.getEncounterSpecificAlertTypes());
    }

    public String getLaunchUri() { return launchUri; }

    NowFeature(Parcel in) {
        name = in.readString();
        int featureTypeOrdinal = in.readInt();
        // Ordinals index values(), so FeatureType and FeatureActivity must keep their declaration
        // order; -1 stands for null.
        type = featureTypeOrdinal == -1 ? null : FeatureType.values()[featureTypeOrdinal];
        int featureActivityOrdinal = in.readInt();
        activity = featureActivityOrdinal == -1 ? null : FeatureActivity.values()[featureActivityOrdinal];
        imageUrl = in.readString();
        launchUri = in.readString();
        // Read as a Serializable so a null count survives the round trip.
        badgeCount = (Integer)in.readSerializable();
    }

    public boolean hasBadgeCount() {
        return badgeCount != null;
    }

    @DrawableRes
    public int getIcon() {
        return activity == null ? R.drawable.wp_now_icon_missing : activity.getIcon();
    }

    @Nullable
    public Drawable getIconDrawable(@Nullable Context context) {
        // Cached image first, then the activity's icon resource, and null only when there is no
        // cached image and no Context.
        return cachedImage != null ? cachedImage : context != null ? context.getDrawable(getIcon()) : null;
    }

    // Custom features can only be launched when their launch URI carries a web or Android id.
    public boolean isLaunchable() {
        // Every type and activity pair is launchable except CUSTOM with FeatureActivity.Custom,
        // which needs a non-blank webid or androidid query parameter.
        return !(type == FeatureType.CUSTOM && activity == FeatureActivity.Custom) || hasWebOrAndroidId();
    }

    @NonNull
    @Override
    public String getImageURL() {
        return imageUrl;
    }

    @DrawableRes
    private int getClassicIconResource() {
        return activity != null ? activity.getClassicIcon() : R.drawable.wp_now_icon_missing;
    }

    @Nullable
    public Drawable getClassicIconDrawable(@Nullable Context context) {
        if (cachedImage != null) {
            return cachedImage;
        }
        return context != null ? context.getDrawable(getClassicIconResource()) : null;
    }

    public static final Parcelable.Creator<NowFeature> CREATOR = new FeatureCreator();
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Once set, getBadgeCount returns this value instead of counting alerts.
     */
    public void setBadgeCount(int count) {
        badgeCount = count;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // Must follow the Parcel constructor's read order field for field.
        out.writeString(name);
        out.writeInt(type == null ? -1 : type.ordinal());
        out.writeInt(activity == null ? -1 : activity.ordinal());
        out.writeString(imageUrl);
        out.writeString(launchUri);
        out.writeSerializable(badgeCount);
    }

    private boolean hasWebOrAndroidId() {
        if (StringUtils.isNullOrWhiteSpace(launchUri)) {
            return false;
        }

        Uri uri = Uri.parse(launchUri);
        // True when at least one of the two query parameters is non-blank; a blank or missing
        // launch URI returns false before any parsing.
        return !(StringUtils.isNullOrWhiteSpace(uri.getQueryParameter("webid")) &&
                StringUtils.isNullOrWhiteSpace(uri.getQueryParameter("androidid")));
    }
}
