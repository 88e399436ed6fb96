package com.brivitra.patientengagement.core.session;

/**
 * The signed-in user.
 */
public interface IPEUser extends IPEPerson {
    String getLocaleString();
}
