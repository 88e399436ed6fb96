package com.brivitra.patientengagement.core.component;

/**
 * Whether a component's screen can be shown, and why not.
 */
public enum ComponentAccessResult {
    ACCESS_ALLOWED,
    NOT_AUTHENTICATED,
    MISSING_SERVER_UPDATE,
    MISSING_SECURITY
}
