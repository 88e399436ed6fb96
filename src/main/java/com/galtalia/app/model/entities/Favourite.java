/*
 * Holds favourite kinds as int constants 1 to 3 inside annotation Type.
 */
package com.galtalia.app.model.entities;

public class Favourite
{
    public @interface Type
    {
        int WALK_IN_CARE = 1;
        int LOCATION = 2;
        int DOCTOR = 3;

    }
}
