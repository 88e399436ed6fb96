/*
 * Declares the single callback through which the presenter delivers the fetched list of
 * dependents.
 */
package com.galtalia.app.newfeature.findcare.amwell.selectdependent;

import com.taldavo.sdk.entity.consumer.Consumer;
import com.galtalia.app.newbasemvp.GaltaLiaView;

import java.util.List;

public interface SelectDependentView extends GaltaLiaView {
    void onDependentsFetched(List<Consumer> consumers);
}
