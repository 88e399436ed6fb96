/*
 * Wraps the XML node of one surgical case, giving its date, start time, fuzzy time and procedures.
 * Procedures come from the Procedure children of the Procedures list, each wrapped in a
 * SurgicalProcedure. getData hands out the backing node itself, so anything done to it shows
 * through this object. Only that node is parceled.
 */
package epic.mychart.android.library.appointments.Models;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import epic.mychart.android.library.utilities.XmlNode;
import java.util.ArrayList;
import java.util.List;
import java.util.Date;

/**
 * A surgical case of an admission.
 */
public class SurgicalCase implements Parcelable {
    final XmlNode data;

    public SurgicalCase(@NonNull XmlNode data) {
        this.data = data;
    }

    @NonNull
    public XmlNode getData() {
        return data;
    }

    /**
     * Builds a new list in document order on every call, so callers may change the list without
     * touching the node. If getList yields no nodes, the result is an empty list, never null.
     */
    private List<SurgicalProcedure> toProcedures() {
        List<SurgicalProcedure> list = new ArrayList<>();
        for (XmlNode node : data.getList("Procedures", "Procedure")) {
            list.add(new SurgicalProcedure(node));
        }
        return list;
    }

    @Nullable
    public Date getDate() {
        return data.getDate("Date");
    }

    public String getStartTime() {
        return data.getString("StartTime");
    }

    public String getFuzzyTime() {
        return data.getString("FuzzyTime");
    }

    public List<SurgicalProcedure> getProcedures() {
        return toProcedures();
    }

    protected SurgicalCase(Parcel in) {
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

    public static final Creator<SurgicalCase> CREATOR = new Creator<SurgicalCase>() {
        @Override
        public SurgicalCase createFromParcel(Parcel in) {
            return new SurgicalCase(in);
        }

        @Override
        public SurgicalCase[] newArray(int size) {
            return new SurgicalCase[size];
        }
    };
}
