/*
 * A name and value that can cross Parcels: writeToParcel writes the name then the value, and the
 * Parcel constructor, which CREATOR calls, reads them back in that same order.
 */
package epic.mychart.android.library.webapp;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A name and value sent along with a web page request.
 */
public class Parameter implements Parcelable {
    private final String name;
    private final String value;

    public Parameter(String name, String value) {
        this.name = name;
        this.value = value;
    }

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }

    /**
     * Must mirror the order in writeToParcel, or name and value come back swapped.
     */
    protected Parameter(Parcel in) {
        name = in.readString();
        value = in.readString();
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(name);
        out.writeString(value);
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so there are no content flags.
        return 0;
    }

    /**
     * Parcelable needs this to rebuild single instances and arrays.
     */
    public static final Creator<Parameter> CREATOR = new Creator<Parameter>() {
        @Override
        public Parameter createFromParcel(Parcel in) {
            return new Parameter(in);
        }

        @Override
        public Parameter[] newArray(int size) {
            return new Parameter[size];
        }
    };
}
