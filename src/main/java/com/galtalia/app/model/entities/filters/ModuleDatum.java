/*
 * One selectable option inside a Filter: an internal name, a label, an integer value and a checked
 * flag. Gson fills it from JSON, and Parcelable carries it through Filter's typed-list parceling.
 * The Parcel constructor and writeToParcel must keep the same field order.
 */
package com.galtalia.app.model.entities.filters;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ModuleDatum implements Parcelable {

    @SerializedName("name")
    @Expose
    public String name;

    @SerializedName("displayName")
    @Expose
    public String displayName;

    @SerializedName("value")
    @Expose
    public int value;

    /**
     * The JSON key is "checked". setChecked and isChecked read and write this same public field.
     */
    @SerializedName("checked")
    @Expose
    public boolean mChecked;

    public ModuleDatum() {
    }

    protected ModuleDatum(Parcel in) {
        name = in.readString();
        displayName = in.readString();
        value = in.readInt();
        // The flag travels as a single byte. true is written as 1 and false as 0, and any non-zero
        // byte reads back as true.
        mChecked = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(displayName);
        dest.writeInt(value);
        dest.writeByte((byte) (mChecked ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ModuleDatum> CREATOR = new Creator<ModuleDatum>() {
        @Override
        public ModuleDatum createFromParcel(Parcel in) {
            return new ModuleDatum(in);
        }

        @Override
        public ModuleDatum[] newArray(int size) {
            return new ModuleDatum[size];
        }
    };

    public void setChecked(boolean checked) {
        this.mChecked = checked;
    }

    public boolean isChecked() {
        return mChecked;
    }
}
