package com.brivitra.patientengagement.core.component;

/**
 * A fragment a component host shows.
 */
public interface IComponentFragment {
    /** Called when the host was recreated for a configuration change and kept this fragment. */
    void onRetainedConfigurationChange();

    /** @return true when the fragment handled the back press itself */
    boolean handleBackNavigation();
}
