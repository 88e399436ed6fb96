package com.brivitra.patientengagement.homepage;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;

/**
 * A view model that loads its data and tells how far the load is.
 */
public class LoadingStatusViewModel extends ViewModel {
    public enum LoadingStatus {
        NOT_STARTED,
        LOADING,
        SUCCESS,
        FAILURE
    }

    @NonNull
    public LoadingStatus _loadingStatus = LoadingStatus.NOT_STARTED;
}
