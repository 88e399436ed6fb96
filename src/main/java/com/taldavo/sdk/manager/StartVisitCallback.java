package com.taldavo.sdk.manager;

import android.content.Intent;

import androidx.annotation.NonNull;

import com.taldavo.sdk.entity.SDKError;

/**
 * Events of a visit from its start until the provider joins or it ends. onResponse is called only
 * when the visit cannot start, with the error.
 */
public interface StartVisitCallback extends SDKValidatedCallback<Void, SDKError> {

    /**
     * The provider joined: start the given intent (the visit screen) for a result.
     */
    void onProviderEntered(@NonNull Intent visitIntent);

    /**
     * The visit ended before the provider joined.
     *
     * @param visitEndReason e.g. "PROVIDER_DECLINE", "MEMBER_TRANSFER"
     */
    void onStartVisitEnded(@NonNull String visitEndReason);

    void onPatientsAheadOfYouChanged(int patientsAheadOfYou);

    /**
     * The provider suggests moving to another provider; see {@link com.taldavo.sdk.entity.visit.Visit#getSuggestedTransfer()}.
     */
    void onSuggestedTransfer();
}
