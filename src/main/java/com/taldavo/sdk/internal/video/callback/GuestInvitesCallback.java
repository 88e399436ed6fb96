/*
 * Turns a successful answer listing the visit's invited guests into a payload event; failures take
 * VoidCallback's error path.
 */
package com.taldavo.sdk.internal.video.callback;

import androidx.annotation.NonNull;

import com.taldavo.sdk.internal.entity.visit.GuestInvite;
import com.taldavo.sdk.internal.visit.VisitService;

import java.util.List;

import retrofit2.Response;

/**
 * Gives the guests invited to the visit as the payload of an event.
 */
public class GuestInvitesCallback extends VoidCallback<List<GuestInvite>> {

    /**
     * Takes a VisitService, not the base type, so the cast in onSuccess always holds.
     */
    public GuestInvitesCallback(final VisitService service, final int requestId, final String tag) {
        super(service, requestId, tag);
    }

    @Override
    protected void onSuccess(@NonNull final Response<List<GuestInvite>> response) {
        ((VisitService) service).emitPayload(response.body(), requestId);
    }
}
