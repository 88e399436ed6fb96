package com.galtalia.app.model.entities;

/**
 * A walk-in care centre among the user's favourites; it comes in the same JSON as a location.
 */
public class WalkInCare extends GaltaLiaLocation {
}
