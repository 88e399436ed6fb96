package com.galtalia.app.model.event;

/**
 * Tells the find care screen which state the video visit providers are listed for and whether the
 * state header is shown (a View visibility constant).
 */
public class AmWellProviderStateEvent {
    private String state;
    private int visibility;

    public AmWellProviderStateEvent(String state, int visibility) {
        this.state = state;
        this.visibility = visibility;
    }

    public String getState() {
        return state;
    }

    public int getVisibility() {
        return visibility;
    }
}
