package com.galtalia.app.model.entities;

/**
 * Body of the set-password call: the account email, the new password twice and the reset token.
 * The fields have no SerializedName, so Gson uses the field names as JSON keys.
 */
public class ResetPassData {
    private String email;
    private String newPassword;
    private String confirmPassword;
    private String token;

    public void setEmail(String email) {
        this.email = email;
    }

    public String getNewPassword() {
        return newPassword;
    }

    public void setNewPassword(String newPassword) {
        this.newPassword = newPassword;
    }

    public String getConfirmPassword() {
        return confirmPassword;
    }

    public void setConfirmPassword(String confirmPassword) {
        this.confirmPassword = confirmPassword;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
