// Stand-in for the Places SDK (not served): the kind of places a query asks for.
package com.google.android.libraries.places.api.model;

public enum TypeFilter {
    GEOCODE
}
