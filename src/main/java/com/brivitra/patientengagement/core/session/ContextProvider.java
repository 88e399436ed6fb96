package com.brivitra.patientengagement.core.session;

import androidx.annotation.Nullable;

/**
 * Holds the current user context, set by the library when a user signs in or out.
 */
public final class ContextProvider {
    private static final ContextProvider sInstance = new ContextProvider();

    private UserContext context;

    private ContextProvider() {
    }

    public static ContextProvider get() {
        return sInstance;
    }

    @Nullable
    public UserContext getContext() {
        return context;
    }

    public void setContext(@Nullable UserContext context) {
        this.context = context;
    }

    /**
     * The context for the given organization and user: the current one when it is theirs, else a
     * new one without persons.
     */
    public UserContext getContext(@Nullable IPEOrganization organization, @Nullable IPEUser user) {
        UserContext current = context;
        if (current != null && current.getOrganization() == organization && current.getUser() == user) {
            return current;
        }
        return new UserContext(organization, user, null);
    }

    @Nullable
    public static IPETheme getThemeForCurrentOrganization() {
        UserContext current = sInstance.context;
        if (current == null || current.getOrganization() == null) {
            return null;
        }
        return current.getOrganization().getTheme();
    }
}
