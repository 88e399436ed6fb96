/*
 * Enumerates identifiers for home-area screens and destinations, with NONE as a distinct constant;
 * the enum carries no fields or behavior.
 */
package com.galtalia.app.newfeature.home;

public enum HomeEnum {
    NONE,
    FRAGMENT_HOME,
    FRAGMENT_FIND_CARE,
    FRAGMENT_MY_HEALTH,
    FRAGMENT_LOCATION_LIST,
    MAP_DETAILS,
    DOCTOR_DETAIL,
    LOCATION_DETAIL,
    FRAGMENT_APPOINTMENTS,
    FRAGMENT_MORE,
    FRAGMENT_MORE_MY_PROFILE,
    FIND_DOCTORS,
    FIND_LOCATIONS,
    VIDEO_VISIT
}
