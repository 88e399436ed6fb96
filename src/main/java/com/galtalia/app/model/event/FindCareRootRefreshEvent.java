/*
 * Carries a single tag string set in the constructor, with no setter.
 */
package com.galtalia.app.model.event;

public class FindCareRootRefreshEvent {
    private String mTag;

    public FindCareRootRefreshEvent(String tag) {
        this.mTag = tag;
    }

    public String getTag() {
        return mTag;
    }
}
