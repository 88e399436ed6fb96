/*
 * Holds the selected filters as a map from string keys to lists of ModuleDatum, using a
 * LinkedHashMap so that iteration follows insertion order.
 */
package com.galtalia.app.model.entities;

import android.os.Parcel;
import android.os.Parcelable;

import com.galtalia.app.model.entities.filters.ModuleDatum;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public class FiltersDataModel implements Parcelable {
    /**
     * Null until setSelectedFilters is called; the no-argument constructor leaves it unset.
     */
    private LinkedHashMap<String, ArrayList<ModuleDatum>> selectedFilters;

    public LinkedHashMap<String, ArrayList<ModuleDatum>> getSelectedFilters() {
        return selectedFilters;
    }

    /**
     * Stores the caller's map itself, so later changes to that map show through
     * getSelectedFilters.
     */
    public void setSelectedFilters(LinkedHashMap<String, ArrayList<ModuleDatum>> selectedFilters) {
        this.selectedFilters = selectedFilters;
    }

    public FiltersDataModel() {
    }

    protected FiltersDataModel(Parcel in) {
    }

    public static final Creator<FiltersDataModel> CREATOR = new Creator<FiltersDataModel>() {
        @Override
        public FiltersDataModel createFromParcel(Parcel in) {
            return new FiltersDataModel(in);
        }

        @Override
        public FiltersDataModel[] newArray(int size) {
            return new FiltersDataModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }
}
