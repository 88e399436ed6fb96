package com.taldavo.sdk.internal.visitconsole.config;

import android.content.Context;

import androidx.annotation.Nullable;

import com.taldavo.sdk.internal.visitconsole.visit.VisitContainer;

import java.util.Locale;

/**
 * Where the services of one visit talk to, and the container of its current state.
 */
public class VideoConfig {

    private final Context context;
    private final Locale preferredLocale;
    private final String visitUrl;
    private final String configurationUrl;
    private final String participantId;
    private final VisitContainer visitContainer;

    /**
     * @param visitUrl         the URL of the visit
     * @param configurationUrl the URL remote log messages go to
     * @param participantId    the id of a guest participant, or null for the consumer
     */
    public VideoConfig(final Context context, final Locale preferredLocale, final String visitUrl,
                       final String configurationUrl, @Nullable final String participantId, final VisitContainer visitContainer) {
        this.context = context;
        this.preferredLocale = preferredLocale;
        this.visitUrl = visitUrl;
        this.configurationUrl = configurationUrl;
        this.participantId = participantId;
        this.visitContainer = visitContainer;
    }

    public Context getContext() {
        return context;
    }

    public Locale getPreferredLocale() {
        return preferredLocale;
    }

    public String getVisitUrl() {
        return visitUrl;
    }

    public String getConfigurationUrl() {
        return configurationUrl;
    }

    @Nullable
    public String getParticipantId() {
        return participantId;
    }

    public VisitContainer getVisitContainer() {
        return visitContainer;
    }
}
