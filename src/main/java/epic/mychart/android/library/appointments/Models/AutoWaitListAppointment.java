/*
 * Wraps the XML node of an appointment time that the automatic wait list deals with. Its date,
 * time zone, description and provider are read from named child elements each time a getter is
 * called. Only the node is parceled, so a copy rebuilt through CREATOR answers every getter the
 * same way.
 */
package epic.mychart.android.library.appointments.Models;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import epic.mychart.android.library.utilities.XmlNode;
import epic.mychart.android.library.sharedmodel.Provider;

import java.util.TimeZone;
import java.util.Date;

/**
 * An appointment the server offers from the automatic wait list.
 */
public class AutoWaitListAppointment implements Parcelable {
    final XmlNode data;

    public AutoWaitListAppointment(@NonNull XmlNode data) {
        this.data = data;
    }

    @Nullable
    public Date getDate() {
        return data.getDate("Date");
    }

    public TimeZone getTimeZone() {
        // A missing TimeZone element falls back to the device's default zone. An unrecognized zone
        // id still goes to TimeZone.getTimeZone, which by the Java library's rule yields GMT
        // rather than failing.
        return data.get("TimeZone") == null ? TimeZone.getDefault() : TimeZone.getTimeZone(data.get("TimeZone"));
    }

    public String getDescription() {
        return data.getString("Description");
    }

    public Provider getProvider() {
        // Returns null when there is no Provider child. Otherwise each call builds a new Provider
        // over that child, so two calls never return the same instance.
        return data.getChild("Provider") == null ? null : new Provider(data.getChild("Provider"));
    }

    protected AutoWaitListAppointment(Parcel in) {
        data = in.readParcelable(XmlNode.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeParcelable(data, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<AutoWaitListAppointment> CREATOR = new Creator<AutoWaitListAppointment>() {
        @Override
        public AutoWaitListAppointment createFromParcel(Parcel in) {
            return new AutoWaitListAppointment(in);
        }

        @Override
        public AutoWaitListAppointment[] newArray(int size) {
            return new AutoWaitListAppointment[size];
        }
    };
}
