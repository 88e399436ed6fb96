/*
 * Wraps the XML node of one procedure within a surgical case, giving its name and primary surgeon.
 * SurgicalCase creates one per Procedure node. The node is the only state carried through
 * parceling.
 */
package epic.mychart.android.library.appointments.Models;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import epic.mychart.android.library.utilities.XmlNode;
import epic.mychart.android.library.sharedmodel.Provider;
import java.util.Date;

/**
 * A procedure of a surgical case.
 */
public class SurgicalProcedure implements Parcelable {
    final XmlNode data;

    public SurgicalProcedure(@NonNull XmlNode data) {
        this.data = data;
    }

    public String getName() {
        return data.getString("Name");
    }

    public Provider getPrimarySurgeon() {
        // Null when there is no PrimarySurgeon child. Otherwise the child is looked up a second
        // time and wrapped in a new Provider on each call.
        return data.getChild("PrimarySurgeon") == null ? null : new Provider(data.getChild("PrimarySurgeon"));
    }

    protected SurgicalProcedure(Parcel in) {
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

    public static final Creator<SurgicalProcedure> CREATOR = new Creator<SurgicalProcedure>() {
        @Override
        public SurgicalProcedure createFromParcel(Parcel in) {
            return new SurgicalProcedure(in);
        }

        @Override
        public SurgicalProcedure[] newArray(int size) {
            return new SurgicalProcedure[size];
        }
    };
}
