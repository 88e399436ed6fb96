package com.galtalia.app.model.entities;

import android.content.Intent;

import com.taldavo.sdk.entity.SDKError;

import java.util.Map;

/**
 * One event of a visit waiting to start: the provider entered (intent of the visit screen), the
 * visit ended (its end reason), the queue moved (patients ahead, -1 when not told), a transfer was
 * suggested, or the start failed (error or validation reasons).
 */
public class SDKStartVisitResponse<T, E extends SDKError> extends SDKValidatedResponse<T, E> {

    private Intent intent;
    private String visitEndReason;
    private int patientsAheadOfYou = -1;
    private boolean isSuggestedTransfer;

    public SDKStartVisitResponse(T result, E error, Map<String, String> validationReasons) {
        super(result, error, validationReasons);
    }

    public Intent getIntent() {
        return intent;
    }

    public void setIntent(Intent intent) {
        this.intent = intent;
    }

    public String getVisitEndReason() {
        return visitEndReason;
    }

    public void setVisitEndReason(String visitEndReason) {
        this.visitEndReason = visitEndReason;
    }

    public int getPatientsAheadOfYou() {
        return patientsAheadOfYou;
    }

    public void setPatientsAheadOfYou(int patientsAheadOfYou) {
        this.patientsAheadOfYou = patientsAheadOfYou;
    }

    public boolean isSuggestedTransfer() {
        return isSuggestedTransfer;
    }

    public void setSuggestedTransfer(boolean suggestedTransfer) {
        isSuggestedTransfer = suggestedTransfer;
    }
}
