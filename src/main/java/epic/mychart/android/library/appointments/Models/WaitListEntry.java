/*
 * Wraps the XML node of one wait list entry: the current appointment, the wait-listed appointment,
 * an optional offer and a flexible-offer flag, each read from a named child when asked. Entries
 * compare by their Id text, and OfferOption keys its cache of entries by the same id. Only the
 * node is parceled.
 */
package epic.mychart.android.library.appointments.Models;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import epic.mychart.android.library.utilities.XmlNode;
import java.util.Date;

/**
 * A wait list entry of an appointment: the appointment and any offer of an earlier time.
 */
public class WaitListEntry implements Parcelable, Comparable<WaitListEntry> {
    final XmlNode data;

    public WaitListEntry(@NonNull XmlNode data) {
        this.data = data;
    }

    public String getId() {
        return data.getString("Id");
    }

    /** Orders entries by id. */
    @Override
    public int compareTo(@NonNull WaitListEntry other) {
        // A missing id counts as the empty string, so an entry without an id sorts before every
        // entry that has one, and two such entries compare equal. The ordering is
        // String.compareTo, which is textual: "10" sorts before "9".
        String id = getId() == null ? "" : getId();
        return id.compareTo(other.getId() == null ? "" : other.getId());
    }

    @Nullable
    public Offer getOffer() {
        // Returns null without an Offer child. Each call wraps the child in a new Offer.
        XmlNode node = data.getChild("Offer");
        return node == null ? null : new Offer(node);
    }

    /** The scheduled appointment the entry wants to move; null for a request without one. */
    @Nullable
    public AutoWaitListAppointment getCurrentAppointment() {
        XmlNode node = data.getChild("CurrentAppointment");
        return node == null ? null : new AutoWaitListAppointment(node);
    }

    @Nullable
    public AutoWaitListAppointment getWaitListedAppointment() {
        // Null when the WaitListedAppointment child is absent. Each call builds a new wrapper
        // around the child.
        XmlNode node = data.getChild("WaitListedAppointment");
        return node == null ? null : new AutoWaitListAppointment(node);
    }

    public boolean isFlexibleOffer() {
        return data.getBoolean("IsFlexibleOffer");
    }

    protected WaitListEntry(Parcel in) {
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

    public static final Creator<WaitListEntry> CREATOR = new Creator<WaitListEntry>() {
        @Override
        public WaitListEntry createFromParcel(Parcel in) {
            return new WaitListEntry(in);
        }

        @Override
        public WaitListEntry[] newArray(int size) {
            return new WaitListEntry[size];
        }
    };
}
