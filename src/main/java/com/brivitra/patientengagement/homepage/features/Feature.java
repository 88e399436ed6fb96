package com.brivitra.patientengagement.homepage.features;

/**
 * Something of the app the home page can open: its identifier and the link that opens it.
 */
public interface Feature {
    String getId();

    String getLaunchUri();
}
