/*
 * Carries a favourite's type id and favourite kind as two ints that can be sent through Android
 * Parcels. writeToParcel and the Parcel constructor move both ints in the same order, TypeId then
 * FavouriteType.
 */
package com.galtalia.app.model.entities;

import android.os.Parcel;
import android.os.Parcelable;

public class DeleteFavouriteDoctorModel implements Parcelable
{
    public static final Creator<DeleteFavouriteDoctorModel> CREATOR = new Creator<DeleteFavouriteDoctorModel>()
    {
        @Override
        public DeleteFavouriteDoctorModel createFromParcel(Parcel in)
        {
            return new DeleteFavouriteDoctorModel(in);
        }
        
        @Override
        public DeleteFavouriteDoctorModel[] newArray(int size)
        {
            return new DeleteFavouriteDoctorModel[size];
        }
    };
    
    /**
     * Package-private with no getters, so only the two constructors and code in this package read
     * or set them.
     */
    int TypeId;
    int FavouriteType;
    
    public DeleteFavouriteDoctorModel(int typeId, int favouriteType)
    {
        TypeId = typeId;
        FavouriteType = favouriteType;
    }
    
    /**
     * Must read in the order writeToParcel writes, because a Parcel stores values by position, not
     * by name.
     */
    protected DeleteFavouriteDoctorModel(Parcel in)
    {
        TypeId = in.readInt();
        FavouriteType = in.readInt();
    }
    
    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        dest.writeInt(TypeId);
        dest.writeInt(FavouriteType);
    }
    
    @Override
    public int describeContents()
    {
        return 0;
    }
}
