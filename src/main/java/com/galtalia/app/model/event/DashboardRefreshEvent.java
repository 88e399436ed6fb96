/*
 * Has no fields or behavior; its type is all an instance conveys.
 */
package com.galtalia.app.model.event;

public class DashboardRefreshEvent {

    public DashboardRefreshEvent() {

    }
}
