/*
 * Wraps a server XML node that describes a department and reads each field from it when asked; the
 * node is the only state. The object is passed on as a Parcelable by writing the whole node, and
 * the Creator rebuilds it from that parcel.
 */
package epic.mychart.android.library.sharedmodel;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import epic.mychart.android.library.utilities.XmlNode;

import java.util.Date;

/**
 * A department (clinic) as the server describes it.
 */
public class Department implements Parcelable {
    final XmlNode data;

    public Department(@NonNull XmlNode data) {
        this.data = data;
    }

    public String getName() {
        return data.getString("Name");
    }

    public String getDisplayName() {
        String displayName = data.get("DisplayName");
        // An absent or empty DisplayName falls back to Name. For example, a DisplayName of ""
        // returns the value of getName().
        return displayName == null || displayName.isEmpty() ? getName() : displayName;
    }

    public String getDetails() {
        return data.getString("Details");
    }

    @NonNull
    public XmlNode getData() {
        return data;
    }

    protected Department(Parcel in) {
        // Must mirror writeToParcel, which writes only the node. The class loader lets the parcel
        // find XmlNode's Creator.
        data = in.readParcelable(XmlNode.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeParcelable(data, flags);
    }

    @Override
    public int describeContents() {
        // Reports no special contents such as file descriptors.
        return 0;
    }

    public static final Creator<Department> CREATOR = new Creator<Department>() {
        @Override
        public Department createFromParcel(Parcel in) {
            return new Department(in);
        }

        @Override
        public Department[] newArray(int size) {
            return new Department[size];
        }
    };
}
