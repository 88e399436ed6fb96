package com.brivitra.patientengagement.core.component;

import androidx.annotation.Nullable;

/**
 * What the hosting application tells the components about itself.
 */
public interface IApplicationComponentAPI {
    /** True for the maker's own test builds, which show extra menu items. */
    boolean isInternalBuild();

    /** The application's own menu key, or null. */
    @Nullable
    String getApplicationKey();
}
