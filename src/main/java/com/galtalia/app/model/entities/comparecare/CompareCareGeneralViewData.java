/*
 * Carries one walk-in care selection between screens as a Parcelable: two ids, a device Location,
 * a close-to string and an action type. Callers fill it through the setters after the no-argument
 * constructor. writeToParcel flattens the five fields in one order, and the Parcel constructor,
 * reached through CREATOR, reads them back in that same order.
 */
package com.galtalia.app.model.entities.comparecare;

import android.location.Location;
import android.os.Parcel;
import android.os.Parcelable;

public class CompareCareGeneralViewData implements Parcelable{

    private int walkInCareId;

    private int walkInCareAddressId;

    private Location location;

    private String closeTo;

    private String actionType;

    public int getWalkInCareId() {
        return walkInCareId;
    }

    public void setWalkInCareId(int walkInCareId) {
        this.walkInCareId = walkInCareId;
    }

    public int getWalkInCareAddressId() {
        return walkInCareAddressId;
    }

    public void setWalkInCareAddressId(int walkInCareAddressId) {
        this.walkInCareAddressId = walkInCareAddressId;
    }

    public Location getLocation() {
        return location;
    }

    public void setLocation(Location location) {
        this.location = location;
    }

    public String getCloseTo() {
        return closeTo;
    }

    public void setCloseTo(String closeTo) {
        this.closeTo = closeTo;
    }

    public String getActionType() {
        return actionType;
    }

    public void setActionType(String actionType) {
        this.actionType = actionType;
    }

    public CompareCareGeneralViewData() {
    }

    /**
     * Mirrors writeToParcel step for step, so adding a field means adding it at the same position
     * in both methods. Location is read with its own class loader so the nested Parcelable can be
     * resolved, and a location written as null comes back as null.
     */
    protected CompareCareGeneralViewData(Parcel in) {
        walkInCareId = in.readInt();
        walkInCareAddressId = in.readInt();
        location = in.readParcelable(Location.class.getClassLoader());
        closeTo = in.readString();
        actionType = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(walkInCareId);
        dest.writeInt(walkInCareAddressId);
        // Passes the caller's flags on so the nested Location is written under the same flags as
        // this object.
        dest.writeParcelable(location, flags);
        dest.writeString(closeTo);
        dest.writeString(actionType);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<CompareCareGeneralViewData> CREATOR = new Creator<CompareCareGeneralViewData>() {
        @Override
        public CompareCareGeneralViewData createFromParcel(Parcel in) {
            return new CompareCareGeneralViewData(in);
        }

        @Override
        public CompareCareGeneralViewData[] newArray(int size) {
            return new CompareCareGeneralViewData[size];
        }
    };
}
