package com.taldavo.sdk.internal.video.callback;

import androidx.annotation.NonNull;

import com.taldavo.sdk.internal.entity.visit.ChatReportImpl;
import com.taldavo.sdk.internal.visit.VisitService;

import retrofit2.Response;

/**
 * Gives the visit's chat, after a message was added, as the payload of an event.
 */
public class ChatMessageCallback extends VoidCallback<ChatReportImpl> {

    public ChatMessageCallback(final VisitService service, final int requestId, final String tag) {
        super(service, requestId, tag);
    }

    @Override
    protected void onSuccess(@NonNull final Response<ChatReportImpl> response) {
        ((VisitService) service).emitPayload(response.body(), requestId);
    }
}
