/*
 * Carries one boolean saying whether MyChart rendered, fixed at construction.
 */
package com.galtalia.app.model.event;

public class MyChartRenderedEvent {
    private boolean isMyChartRendered;

    public MyChartRenderedEvent(boolean isMyChartRendered) {
        this.isMyChartRendered = isMyChartRendered;
    }

    public boolean isMyChartRendered() {
        return isMyChartRendered;
    }
}
