/*
 * Carries one user name string; its field is package-private and not final.
 */
package com.galtalia.app.model.event;

public class UpdateUserProfile {

    String userName;

    public UpdateUserProfile(String userName) {
        this.userName = userName;
    }

    public String getUserName() {
        return userName;
    }
}
