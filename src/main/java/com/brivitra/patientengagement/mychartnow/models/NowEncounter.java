/*
 * Models one encounter in the Now feature, filled by Gson from the web service and passed between
 * Android components as a Parcel. Text, icons and greetings are delegated to the encounter's
 * NowContext, and the getters that call it fall back to an empty string, null or 0 when the
 * context is missing. Features are read by a custom Gson factory, and the Parcel constructor must
 * read fields in exactly the order writeToParcel writes them.
 */
package com.brivitra.patientengagement.mychartnow.models;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brivitra.patientengagement.core.alerts.IPEAlert;
import com.brivitra.patientengagement.core.alerts.IPEEncounterAlert;
import com.brivitra.patientengagement.core.session.IPEEncounter;
import com.brivitra.patientengagement.core.session.IPEPatient;
import com.brivitra.patientengagement.core.session.PatientContext;
import com.brivitra.patientengagement.core.webservice.annotation.UrlType;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Implements IPEEncounter for the core code: the identifier is the contact serial number and the
 * universal identifier is the unique contact identifier.
 */
public class NowEncounter implements IPEEncounter, Parcelable {
    /**
     * Null when absent, which sends the date, description, greeting, header and icon getters to
     * their fallbacks.
     */
    @SerializedName("NowContextID")
    private NowContext nowContext;

    @SerializedName("ContactSerialNumber")
    private String contactSerialNumber;

    @SerializedName("DepartmentName")
    private String departmentName;

    @SerializedName("LocationName")
    private String locationName;

    @SerializedName("StartInstant")
    private Date startInstant;

    @SerializedName("EndInstant")
    private Date endInstant;

    @SerializedName("EncounterReasons")
    private ArrayList<EncounterReason> encounterReasons;

    /**
     * Gson uses FeatureAdapterFactory for this field in place of its default collection adapter.
     */
    @SerializedName("Features")
    @JsonAdapter(FeatureAdapterFactory.class)
    private ArrayList<NowFeature> features;

    @SerializedName("EncounterURI")
    private String encounterUri;

    @SerializedName("UniqueContactIdentifier")
    private String universalContactId;

    NowEncounter() {}

    /**
     * Empty when there is no end instant, no NowContext or no Context; otherwise the NowContext
     * decides how the date is worded.
     */
    public CharSequence getEndDateText(@Nullable Context context) {
        if (endInstant == null) {
            return "";
        }
        return (nowContext == null || context == null) ? "" : nowContext.getEndDateString(context, endInstant);
    }

    public CharSequence getShortDescription(Context context, PatientContext patientContext) {
        return nowContext == null ? "" : nowContext.getShortDescription(context, patientContext);
    }

    public ArrayList<EncounterReason> getEncounterReasons() { return encounterReasons; }

    /**
     * Mirrors getEndDateText for the start instant.
     */
    public CharSequence getStartDateText(@Nullable Context context) {
        if (startInstant == null) {
            return "";
        }
        return (nowContext == null || context == null) ? "" : nowContext.getStartDateString(context, startInstant);
    }

    /**
     * Returns null rather than an empty string when there is no context, and passes this encounter
     * to the context.
     */
    public CharSequence getWelcomeGreeting(Context context, @NonNull PatientContext patientContext) {
        return nowContext == null ? null : nowContext.getWelcomeGreeting(context, patientContext, this);
    }

    public ArrayList<NowFeature> getFeatures() {
        return features;
    }

    @DrawableRes
    public int getIcon() {
        // 0 is not a valid drawable resource, so callers get no icon when the context is missing.
        return nowContext == null ? 0 : nowContext.getIcon();
    }

    public CharSequence getWelcomeHeader(Context context, @NonNull PatientContext patientContext) {
        return nowContext == null ? null : nowContext.getWelcomeHeader(context, patientContext, this);
    }

    public String getLocationName() {
        return locationName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public NowContext getContext() {
        return nowContext;
    }

    /**
     * Keeps only the patient's alerts that are IPEEncounterAlert instances, in the patient's
     * order, in a new list that is empty when none match; patient must not be null.
     */
    @Override
    public List<IPEEncounterAlert> getAlerts(IPEPatient patient) {
        List<IPEEncounterAlert> encounterAlerts = new ArrayList<>();
        for (IPEAlert alert : patient.getAlerts()) {
            if (alert instanceof IPEEncounterAlert) {
                encounterAlerts.add((IPEEncounterAlert)alert);
            }
        }

        return encounterAlerts;
    }

    @Override
    public String getIdentifier() {
        return contactSerialNumber;
    }

    @Override
    public String getNowContext() {
        return NowContext.getStringFromValue(nowContext);
    }

    @Override
    public String getUniversalIdentifier() {
        return universalContactId;
    }

    @Override
    public String getWebServiceUrl(UrlType type) {
        // The type argument is ignored, so every URL type yields encounterUri.
        return encounterUri;
    }

    public static final Creator<NowEncounter> CREATOR = new NowEncounterCreator();

    // A missing context is written as -1 and a missing date as Long.MIN_VALUE.
    NowEncounter(Parcel in) {
        int contextId = in.readInt();
        // The stored ordinal indexes NowContext.values(), so the enum's declaration order must be
        // the same when writing and reading.
        nowContext = contextId == -1 ? null : NowContext.values()[contextId];
        contactSerialNumber = in.readString();
        departmentName = in.readString();
        locationName = in.readString();
        long date = in.readLong();
        startInstant = date == Long.MIN_VALUE ? null : new Date(date);
        date = in.readLong();
        endInstant = date == Long.MIN_VALUE ? null : new Date(date);
        encounterReasons = in.createTypedArrayList(EncounterReason.CREATOR);
        features = in.createTypedArrayList(NowFeature.CREATOR);
        encounterUri = in.readString();
        universalContactId = in.readString();
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // Parcel values are read back by position, so a new field must be added at the same place
        // here and in the Parcel constructor.
        out.writeInt(nowContext == null ? -1 : nowContext.ordinal());
        out.writeString(contactSerialNumber);
        out.writeString(departmentName);
        out.writeString(locationName);
        out.writeLong(startInstant == null ? Long.MIN_VALUE : startInstant.getTime());
        out.writeLong(endInstant == null ? Long.MIN_VALUE : endInstant.getTime());
        // writeTypedList writes each element through its own writeToParcel, and a null list is
        // written so that createTypedArrayList reads it back as null.
        out.writeTypedList(encounterReasons);
        out.writeTypedList(features);
        out.writeString(encounterUri);
        out.writeString(universalContactId);
    }

    class FeatureAdapterFactory implements TypeAdapterFactory {

        /**
         * Wraps the adapter Gson already has for single NowFeature values in a FeatureListAdapter,
         * passing this factory along.
         */
        private TypeAdapter<ArrayList<NowFeature>> createFeatureAdapter(TypeAdapter<NowFeature> featureAdapter) {
            return new FeatureListAdapter(this, featureAdapter);
        }

        // Only handles ArrayList<NowFeature>; every other type is left to Gson.
        @Override
        @SuppressWarnings("unchecked")
        public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
            Type runtimeType = type.getType();
            // Matches only ArrayList itself with a type argument of exactly NowFeature; a raw
            // ArrayList, an ArrayList subclass or a list of a NowFeature subtype falls through.
            if (type.getRawType() == ArrayList.class) {
                if (runtimeType instanceof ParameterizedType) {
                    ParameterizedType pType = (ParameterizedType)runtimeType;
                    if (pType.getActualTypeArguments()[0] == TypeToken.get(NowFeature.class).getType()) {
                        return (TypeAdapter<T>) createFeatureAdapter(gson.getAdapter(NowFeature.class));
                    }
                }
            }

            // Null tells Gson this factory does not handle the type.
            return null;
        }
    }
}
