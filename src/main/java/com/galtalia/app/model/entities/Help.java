/*
 * Groups four int constants, numbered 0 to 3, inside the nested annotation Type.
 */
package com.galtalia.app.model.entities;

public class Help {
    public @interface Type {
        int USING_APP = 0;
        int MANAGE_NOTIFICATIONS = 1;
        int SCHEDULE_APPOINTMENT = 2;
        int RESET_PASSWORD = 3;
    }
}
