/*
 * Groups the two appointment kind strings as constants inside a nested annotation type.
 */
package com.galtalia.app.model.entities;

public class Appointment {

    public @interface Type {
        String ONLINE = "online";
        String WALK_IN = "walkin";
    }

}
