/*
 * Wraps one parsed XML node that describes where an appointment takes place, and reads the
 * location's name from its Name element. The node is the whole state: writeToParcel stores only
 * that node, and the Parcel constructor reads it back with XmlNode's class loader, so CREATOR can
 * rebuild an equivalent object on the other side of an Intent or Bundle.
 */
package epic.mychart.android.library.appointments.Models;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import epic.mychart.android.library.utilities.XmlNode;

import java.util.Date;

/**
 * Where an appointment takes place.
 */
public class AppointmentLocation implements Parcelable {
    /**
     * The backing node. The getter reads from it on every call, so nothing is cached here.
     */
    final XmlNode data;

    public AppointmentLocation(@NonNull XmlNode data) {
        this.data = data;
    }

    public String getName() {
        return data.getString("Name");
    }

    protected AppointmentLocation(Parcel in) {
        // Must read exactly what writeToParcel writes, in the same order: one parcelable XmlNode.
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

    public static final Creator<AppointmentLocation> CREATOR = new Creator<AppointmentLocation>() {
        @Override
        public AppointmentLocation createFromParcel(Parcel in) {
            return new AppointmentLocation(in);
        }

        @Override
        public AppointmentLocation[] newArray(int size) {
            return new AppointmentLocation[size];
        }
    };
}
