package com.taldavo.sdk.internal.entity.visit;

import androidx.annotation.VisibleForTesting;

import com.taldavo.sdk.internal.entity.AbsParcelableEntity;
import com.taldavo.sdk.internal.entity.AbsSDKEntity;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Iterator;
import java.util.List;

/**
 * A conference of a visit, with its participants.
 */
public class Conference extends AbsSDKEntity {

    public static final AbsParcelableEntity.Creator<Conference> CREATOR = new AbsParcelableEntity.Creator<>(Conference.class);

    @Expose
    @SerializedName("addDate")
    private String addDate;

    @Expose
    @SerializedName("accessCode")
    private String accessCode;

    @Expose
    @SerializedName("isActive")
    private boolean active;

    /**
     * Public for tests. It may be null, and findParticipant treats null as no participants.
     */
    @Expose
    @SerializedName("participants")
    @VisibleForTesting
    public List<ConferenceParticipant> participants;

    @Expose
    @SerializedName("roomId")
    private String roomId;

    /**
     * Maps the JSON key "serviceURL", whose capitalization differs from the field name.
     */
    @Expose
    @SerializedName("serviceURL")
    private String serviceUrl;

    @Expose
    @SerializedName("selectedModalityType")
    private String selectedModalityType;

    @Expose
    @SerializedName("metrics")
    private ConferenceMetrics metrics;

    /**
     * @return an access code
     */
    public String getAccessCode() {
        return accessCode;
    }

    /**
     * @return returns null if there is no such participant, otherwise the requested participant
     */
    public ConferenceParticipant getMemberParticipant() {
        // The role text must match exactly, including case.
        return findParticipant("MEMBER");
    }

    /**
     * @return returns null if there is no such participant, otherwise the requested participant
     */
    public ConferenceParticipant getProviderParticipant() {
        return findParticipant("PROVIDER");
    }

    /**
     * @return the selectedModalityType
     */
    public String getSelectedModalityType() {
        return selectedModalityType;
    }

    /**
     * @return the serviceUrl
     */
    public String getServiceUrl() {
        return serviceUrl;
    }

    /**
     * @return the roomId
     */
    public String getRoomId() {
        return roomId;
    }


    /**
     * Finds a participant by role.
     *
     * @param role the role of the participant in the session
     * @return the participant for the given role, or null if no such participant is found
     */
    @VisibleForTesting
    public ConferenceParticipant findParticipant(String role) {
        // A null participant list gives null, the same as no match.
        if (participants != null) {
            Iterator<ConferenceParticipant> iterator = participants.iterator();
            while (iterator.hasNext()) {
                ConferenceParticipant cp = iterator.next();
                // Calling equals on the argument means the role argument must be non-null. A
                // participant whose role is null is skipped. With several participants in one
                // role, the first in list order wins.
                if (role.equals(cp.getRole())) {
                    return cp;
                }
            }
        }
        return null;
    }
}
