/*
 * Single-method callback run on logout; being functional, it can be supplied as a lambda.
 */
package com.galtalia.app.model.entities;

@FunctionalInterface
public interface LogoutCallback {
    void onLogout();
}
