/*
 * Carries a favourite type id, a favourite kind and an address id, with getters and setters for
 * each, and passes them through Android Parcels. Both ids are longs and the kind is an int.
 * writeToParcel and the Parcel constructor keep the order TypeId, FavouriteType, AddressId, since
 * a Parcel holds values only by position.
 */
package com.galtalia.app.model.entities;

import android.os.Parcel;
import android.os.Parcelable;

public class DeleteFavouriteLocationModel implements Parcelable
{
    public static final Creator<DeleteFavouriteLocationModel> CREATOR = new Creator<DeleteFavouriteLocationModel>()
    {
        @Override
        public DeleteFavouriteLocationModel createFromParcel(Parcel in)
        {
            return new DeleteFavouriteLocationModel(in);
        }
        
        @Override
        public DeleteFavouriteLocationModel[] newArray(int size)
        {
            return new DeleteFavouriteLocationModel[size];
        }
    };
    
    public long getTypeId()
    {
        return TypeId;
    }
    
    public void setTypeId(long typeId)
    {
        TypeId = typeId;
    }
    
    public int getFavouriteType()
    {
        return FavouriteType;
    }
    
    public void setFavouriteType(int favouriteType)
    {
        FavouriteType = favouriteType;
    }
    
    public long getAddressId()
    {
        return AddressId;
    }
    
    public void setAddressId(long addressId)
    {
        AddressId = addressId;
    }
    
    long TypeId;
    int FavouriteType;
    long AddressId;
    
    /**
     * The int arguments widen to the long fields, so this constructor can only supply ids within
     * the int range. setTypeId and setAddressId accept full long values.
     */
    public DeleteFavouriteLocationModel(int typeId, int favouriteType, int addressId)
    {
        TypeId = typeId;
        FavouriteType = favouriteType;
        AddressId = addressId;
    }
    
    /**
     * Reads long, int, long. Reading in another order or with another width would shift every
     * later value.
     */
    protected DeleteFavouriteLocationModel(Parcel in)
    {
        TypeId = in.readLong();
        FavouriteType = in.readInt();
        AddressId = in.readLong();
    }
    
    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        dest.writeLong(TypeId);
        dest.writeInt(FavouriteType);
        dest.writeLong(AddressId);
    }
    
    @Override
    public int describeContents()
    {
        return 0;
    }
}
