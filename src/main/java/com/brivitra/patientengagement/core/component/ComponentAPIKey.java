package com.brivitra.patientengagement.core.component;

/**
 * The components whose APIs are registered with the ComponentAPIProvider.
 */
public enum ComponentAPIKey {
    Application,
    MyChartRef,
    HomePage,
    Education,
    MyChartNow
}
