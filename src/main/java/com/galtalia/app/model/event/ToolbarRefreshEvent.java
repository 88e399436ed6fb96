/*
 * Carries a single tag string set in the constructor, with no setter.
 */
package com.galtalia.app.model.event;

public class ToolbarRefreshEvent {
    private String mTag;

    public ToolbarRefreshEvent(String tag) {
        this.mTag = tag;
    }

    public String getTag() {
        return mTag;
    }
}
