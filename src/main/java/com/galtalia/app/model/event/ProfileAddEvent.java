/*
 * Carries one boolean, isSingleProfile, set only in the constructor.
 */
package com.galtalia.app.model.event;

public class ProfileAddEvent {
    private boolean isSingleProfile;

    public ProfileAddEvent(boolean isSingleProfile) {
        this.isSingleProfile = isSingleProfile;
    }

    public boolean isSingleProfile() {
        return isSingleProfile;
    }
}
