/*
 * Pairs an organization with a flag that says whether its appointments have finished loading. Both
 * are fixed at construction, so a change of state needs a new instance.
 */
package epic.mychart.android.library.sharedmodel;

import androidx.annotation.NonNull;

/**
 * How far the appointments of one organization have loaded.
 */
public class IncrementalLoadingTracker {
    private final OrganizationInfo organization;
    private final boolean complete;

    public IncrementalLoadingTracker(@NonNull OrganizationInfo organization, boolean complete) {
        this.organization = organization;
        this.complete = complete;
    }

    @NonNull
    public OrganizationInfo getOrganization() {
        return organization;
    }

    public boolean isComplete() {
        return complete;
    }
}
