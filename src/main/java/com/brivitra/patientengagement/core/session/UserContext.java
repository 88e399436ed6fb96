/*
 * Holds the organization, the signed-in user and the persons that user can act for; any part may
 * be null except the list.
 */
package com.brivitra.patientengagement.core.session;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

/**
 * The signed-in user, the organization and the persons the user can act for.
 */
public class UserContext {
    private final IPEOrganization organization;
    private final IPEUser user;
    private final List<IPEPerson> personList;

    public UserContext(@Nullable IPEOrganization organization, @Nullable IPEUser user, @Nullable List<? extends IPEPerson> personList) {
        this.organization = organization;
        this.user = user;
        // The list is copied, so later changes to the caller's list don't reach this context; null
        // becomes empty.
        this.personList = personList == null ? new ArrayList<>() : new ArrayList<IPEPerson>(personList);
    }

    @Nullable
    public IPEOrganization getOrganization() {
        return organization;
    }

    @Nullable
    public IPEUser getUser() {
        return user;
    }

    @NonNull
    public List<IPEPerson> getPersonList() {
        // Returns the held list itself, not a copy.
        return personList;
    }
}
