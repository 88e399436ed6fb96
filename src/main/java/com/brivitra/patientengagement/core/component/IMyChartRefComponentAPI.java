package com.brivitra.patientengagement.core.component;

import androidx.annotation.Nullable;

/**
 * Settings the app keeps per user.
 */
public interface IMyChartRefComponentAPI {
    /** The identifier of the person the user last chose, or null. */
    @Nullable
    String getDefaultPersonWprId(String userIdentifier);

    void setDefaultPersonWprId(String userIdentifier, String personIdentifier);
}
