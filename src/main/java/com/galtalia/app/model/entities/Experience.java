/*
 * Holds one organization name and passes it through Android Parcels as a single string.
 */
package com.galtalia.app.model.entities;

import android.os.Parcel;
import android.os.Parcelable;

public class Experience implements Parcelable
{
    private String nameOfOrganization;
    
    public String getNameOfOrganization()
    {
        return nameOfOrganization;
    }
    
    public void setNameOfOrganization(String nameOfOrganization)
    {
        this.nameOfOrganization = nameOfOrganization;
    }
    
    @Override
    public int describeContents()
    {
        return 0;
    }
    
    /**
     * Leaves nameOfOrganization null until setNameOfOrganization runs.
     */
    public Experience()
    {
    }
    
    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        dest.writeString(nameOfOrganization);
    }
    
    /**
     * Reads back the one string that writeToParcel wrote. A null name stays null.
     */
    protected Experience(Parcel in)
    {
        nameOfOrganization = in.readString();
    }
    
    /**
     * Android finds this public static CREATOR by name to rebuild Experience objects, for example
     * inside lists of them.
     */
    public static final Creator<Experience> CREATOR = new Creator<Experience>()
    {
        @Override
        public Experience createFromParcel(Parcel in)
        {
            return new Experience(in);
        }
        
        @Override
        public Experience[] newArray(int size)
        {
            return new Experience[size];
        }
    };
}
