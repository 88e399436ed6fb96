/*
 * Wraps the XML node of a wait list offer: the offered appointment sits in its Appointment child
 * and the offer's state in its Status element. getDate reaches through getAppointment, so both
 * return null together when the Appointment child is absent. Only the node is parceled.
 */
package epic.mychart.android.library.appointments.Models;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import epic.mychart.android.library.utilities.XmlNode;
import java.util.Date;

/**
 * An appointment time the wait list offers.
 */
public class Offer implements Parcelable {
    final XmlNode data;

    public Offer(@NonNull XmlNode data) {
        this.data = data;
    }

    /**
     * The values Status is read as. Unknown is the default value passed to getEnum in getStatus.
     */
    public enum Status {
        Unknown,
        Active,
        Accepted,
        Declined,
        Expired
    }

    @Nullable
    public Date getDate() {
        // Builds a fresh AutoWaitListAppointment on each call. Without an Appointment child, the
        // date is null instead of an exception.
        AutoWaitListAppointment appointment = getAppointment();
        return appointment == null ? null : appointment.getDate();
    }

    @Nullable
    public AutoWaitListAppointment getAppointment() {
        XmlNode node = data.getChild("Appointment");
        return node == null ? null : new AutoWaitListAppointment(node);
    }

    public Status getStatus() {
        return data.getEnum("Status", Status.class, Status.Unknown);
    }

    protected Offer(Parcel in) {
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

    public static final Creator<Offer> CREATOR = new Creator<Offer>() {
        @Override
        public Offer createFromParcel(Parcel in) {
            return new Offer(in);
        }

        @Override
        public Offer[] newArray(int size) {
            return new Offer[size];
        }
    };
}
