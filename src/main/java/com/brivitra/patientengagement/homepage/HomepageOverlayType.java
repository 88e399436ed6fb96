package com.brivitra.patientengagement.homepage;

/**
 * What covers the home page while its menus load.
 */
public enum HomepageOverlayType {
    /** Nothing; a loading indicator shows. */
    NONE,
    /** A welcome, which fades out once the menus are loaded. */
    WELCOME
}
