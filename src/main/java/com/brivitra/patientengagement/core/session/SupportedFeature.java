package com.brivitra.patientengagement.core.session;

/**
 * Server features a component can depend on.
 */
public enum SupportedFeature {
    HOME_PAGE,
    EDUCATION,
    MO_SHORTCUT_PERSONALIZATION
}
