/*
 * A visit chat message as read by Gson: ordinal, timestamp, sender names and gender, user type, a
 * self flag and the message text in encoded form. getMessage returns the encoded text unchanged.
 * getDecodedMessage turns it into readable text by Base64 decoding and HTML unescaping. If the
 * text is null or malformed, getDecodedMessage returns an empty string and writes a log entry.
 * Other getters return their fields as received, except getMessageType, which maps null to "".
 */
package com.taldavo.sdk.internal.entity.visit;

import android.text.Html;
import android.util.Base64;

import androidx.annotation.NonNull;

import com.taldavo.sdk.entity.visit.ChatItem;
import com.taldavo.sdk.internal.entity.AbsParcelableEntity;
import com.taldavo.sdk.internal.util.Logger;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A chat message in a visit.
 */
public class ChatItemImpl extends AbsParcelableEntity implements ChatItem {

    public static final AbsParcelableEntity.Creator<ChatItemImpl> CREATOR = new AbsParcelableEntity.Creator<>(ChatItemImpl.class);

    /**
     * Uses the fully qualified class name as the tag for both log calls in getDecodedMessage.
     */
    private static final String logTag = ChatItemImpl.class.getName();

    @Expose
    @SerializedName("ordinal")
    private long ordinal;

    @Expose
    @SerializedName("message")
    private String message;

    @Expose
    @SerializedName("messageType")
    private String messageType;

    @Expose
    @SerializedName("userType")
    private String userType;

    @Expose
    @SerializedName("timeStamp")
    private long timeStamp;

    @Expose
    @SerializedName("firstName")
    private String firstName;

    @Expose
    @SerializedName("lastName")
    private String lastName;

    @Expose
    @SerializedName("fullName")
    private String fullName;

    @Expose
    @SerializedName("genderEnum")
    private String gender;

    @Expose
    @SerializedName("localizedGenderDisplayName")
    private String localizedGenderDisplayName;

    @Expose
    @SerializedName("isSelf")
    private boolean self;

    @NonNull
    @Override
    public String getDecodedMessage() {
        // Starts as "" so that the null-message path returns an empty string rather than null,
        // matching @NonNull.
        String decodedMessage = "";
        // For example, if the bytes decode to the text "x &lt; y", the method returns "x < y".
        if (message != null) {
            // The decode expects the URL-safe alphabet ('-' and '_'). The bytes become a String in
            // the platform default charset, UTF-8 on Android. Html.fromHtml then turns entities
            // such as &amp; into characters and drops tags.
            try {
                // base64 decode
                byte[] decodedData = Base64.decode(message, Base64.URL_SAFE | Base64.NO_WRAP);
                // string
                decodedMessage = (new String(decodedData));
                // unescape all characters
                decodedMessage = Html.fromHtml(decodedMessage).toString();
            } catch (IllegalArgumentException ex) {
                // Reset after a failure so that, whichever step threw, the caller gets "" and
                // never a half-processed value.
                decodedMessage = "";
                Logger.error(logTag, "Error decoding chat message");
            }
        } else {
            Logger.warn(logTag, "Unable to decode null chat message");
        }
        return decodedMessage;
    }

    @NonNull
    @Override
    public String getFirstName() {
        return firstName;
    }

    @NonNull
    @Override
    public String getFullName() {
        return fullName;
    }

    @NonNull
    @Override
    public String getGender() {
        return gender;
    }

    @NonNull
    @Override
    public String getLastName() {
        return lastName;
    }

    @Override
    public String getLocalizedGenderName() {
        return localizedGenderDisplayName;
    }

    @NonNull
    @Override
    public String getMessage() {
        return message;
    }

    @NonNull
    @Override
    public String getMessageType() {
        // Null becomes "", so callers can compare the type without a null check.
        return messageType == null ? "" : messageType;
    }

    @Override
    public long getOrdinal() {
        return ordinal;
    }

    @NonNull
    @Override
    public long getTimeStamp() {
        return timeStamp;
    }

    @NonNull
    @Override
    public String getUserType() {
        return userType;
    }

    @Override
    public boolean isSelf() {
        return self;
    }
}
