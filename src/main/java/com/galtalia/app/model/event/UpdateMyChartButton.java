/*
 * Carries one boolean for whether MyChart is linked; the field is package-private, so same-package
 * code can change it.
 */
package com.galtalia.app.model.event;

public class UpdateMyChartButton {
    boolean isMyChartLinked;

    public UpdateMyChartButton(boolean isMyChartLinked) {
        this.isMyChartLinked = isMyChartLinked;
    }

    public boolean isMyChartLinked() {
        return isMyChartLinked;
    }
}
