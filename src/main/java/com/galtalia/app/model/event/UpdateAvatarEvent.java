/*
 * Carries one avatar image URL string, set in the constructor with no setter.
 */
package com.galtalia.app.model.event;

public class UpdateAvatarEvent {
    private String avatarImageUrl;

    public UpdateAvatarEvent(String imageUrl) {
        this.avatarImageUrl = imageUrl;
    }

    public String getAvatarImageUrl() {
        return avatarImageUrl;
    }
}
