package com.taldavo.sdk.logging;

/**
 * The SDK's log. Messages below the priority, or of a category not chosen, are not written.
 */
public interface AWSDKLogger {

    /**
     * @param priority the lowest {@link android.util.Log} priority written
     */
    void setPriority(int priority);

    /**
     * @param categories the categories written, e.g. "DEFAULT", "VISIT", "NETWORKING"
     */
    void setLogCategories(String[] categories);
}
