/*
 * Has no fields, so an instance carries no data beyond its type.
 */
package com.galtalia.app.model.event;

public class AmWellProviderStateClickEvent {

    public AmWellProviderStateClickEvent() {
    }
}
