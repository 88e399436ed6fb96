/*
 * Holds the basic practice data read from JSON and resolves image links. getImageUrl turns an
 * image type into a link name, checks the logo flags or the cardOverlay link, logs any problem,
 * posts an image event and then asks the inherited getLink for the URL. PracticeImpl extends this
 * class with fuller details.
 */
package com.taldavo.sdk.internal.entity.practice;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taldavo.sdk.entity.VisitModality;
import com.taldavo.sdk.entity.practice.PracticeInfo;
import com.taldavo.sdk.internal.entity.AbsIdEntity;
import com.taldavo.sdk.internal.entity.AbsParcelableEntity;
import com.taldavo.sdk.internal.entity.Id;
import com.taldavo.sdk.internal.entity.VisitModalityImpl;
import com.taldavo.sdk.internal.util.DateFormatUtil;
import com.taldavo.sdk.internal.util.Logger;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Set;

public class PracticeInfoImpl extends AbsIdEntity implements PracticeInfo {
    public static final AbsParcelableEntity.Creator<PracticeInfoImpl> CREATOR = new AbsParcelableEntity.Creator<>(PracticeInfoImpl.class);
    @Expose
    @SerializedName("name")
    private String name;
    @Expose
    @SerializedName("practiceType")
    private String practiceType;

    @Expose
    @SerializedName("hasLogo")
    private boolean hasLogo;

    @Expose
    @SerializedName("hasSmallLogo")
    private boolean hasSmallLogo;

    @Expose
    @SerializedName("subCategoryId")
    private Id subCategoryId;

    @Expose
    @SerializedName("subCategoryIds")
    private List<Id> subCategoryIds;

    @Expose
    @SerializedName("speciality")
    private String speciality;

    @Expose
    @SerializedName("specialityColor")
    private String specialityColor;

    @Expose
    @SerializedName("subtitle")
    private String subtitle;
    @Expose
    @SerializedName("deviceIntegrationMode")
    private String deviceIntegrationMode;
    @Expose
    @SerializedName("availableModalities")
    private Set<VisitModalityImpl> availableModalities;
    @Expose
    @SerializedName("hideCancelAppointmentLink")
    private boolean hideCancelAppointmentLink;

    @SerializedName("hideProviderVisitCostEstimate")
    private boolean hideProviderVisitCostEstimate;
    /**
     * Uses the runtime class name, so a PracticeImpl logs under PracticeImpl rather than
     * PracticeInfoImpl; this tags the messages getImageUrl writes.
     */
    private final String className = getClass().getName();

    @Override
    public String getName() {
        return name;
    }

    @NonNull
    @Override
    public String getPracticeType() {
        return practiceType;
    }

    @Override
    public boolean hasLogo() {
        return hasLogo;
    }

    @Override
    public boolean hasSmallLogo() {
        return hasSmallLogo;
    }

    public List<Id> getSubCategoryIds() {
        return subCategoryIds;
    }

    @Override
    public String getSpecialityName() {
        return speciality;
    }

    @Override
    public String getSpecialityColor() {
        return specialityColor;
    }

    @Override
    public String getSubtitle() {
        return subtitle;
    }

    @Override
    public String getDeviceIntegrationMode() {
        return deviceIntegrationMode;
    }

    @Override
    public boolean isHideProviderVisitCostEstimate() {
        return hideProviderVisitCostEstimate;
    }

    @Override
    public boolean isHideCancelAppointmentLink() {
        return hideCancelAppointmentLink;
    }

    /**
     * For example, "LOGO_SMALL" with hasSmallLogo true sets the link name "smallLogo" and returns
     * getLink("smallLogo").getUrl(). "LOGO_LARGE" without a logo logs the missing-image message
     * and returns null. An unknown type such as "BANNER" logs that it is not recognized and
     * returns null.
     */
    @Override
    public String getImageUrl(@NonNull String type) {
        String missingError = String.format("This practice does not have an image of type:" + type);
        String error = null;
        // name of the link that holds the image
        String url = null;
        // Switching on a String calls its hashCode, so a null type throws NullPointerException
        // here, before any logging or posting.
        switch (type) {
            case "LOGO_LARGE":
                if (hasLogo()) {
                    url = "logo";
                } else {
                    error = missingError;
                }
                break;
            case "LOGO_SMALL":
                if (hasSmallLogo()) {
                    url = "smallLogo";
                } else {
                    error = missingError;
                }
                break;
            // Unlike the two logo cases, which rely on the JSON flags, this case checks that a
            // cardOverlay link actually exists.
            case "CARD_OVERLAY":
                if (hasCardOverlay()) {
                    url = "cardOverlay";
                } else {
                    error = missingError;
                }
                break;
            default:
                error = String.format("The type of image:`" + type + "` is not recognized", type);
                break;
        }

        // Errors are only logged; execution goes on to the post, and the link lookup runs only
        // when a link name was found.
        if (!TextUtils.isEmpty(error)) {
            Logger.log(className, error);
        }

        // Posted on every call that gets this far, including failed lookups, in which case the
        // event carries a null link name.
        DateFormatUtil.post(new DateFormatUtil.PracticeImageEvent(this, url));
        return url == null ? null : getLink(url).getUrl();
    }

    /**
     * The raw-type double cast returns the stored set itself under the interface type, without
     * copying, or null when the JSON had no availableModalities.
     */
    @Nullable
    @Override
    public Set<VisitModality> getVisitModalities() {
        return (Set<VisitModality>) (Set) availableModalities;
    }

    /**
     * True only when the inherited getLink finds a link named "cardOverlay"; no JSON flag is
     * involved.
     */
    @Override
    public boolean hasCardOverlay() {
        return getLink("cardOverlay") != null;
    }
}
