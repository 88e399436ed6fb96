/*
 * Checked exception holding only a message; BaseNetworkSubscriber2 gives it a failed request's
 * URL.
 */
package com.galtalia.app.api;

public class BadRequestException extends Exception {

    public BadRequestException(String message) {
        super(message);
    }
}
