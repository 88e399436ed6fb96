/*
 * Callbacks the presenter invokes after a request succeeds: the fetched dependents list, or one of
 * three completion signals.
 */
package com.galtalia.app.newfeature.mychart.proxy

import com.galtalia.app.model.entities.DependentDetails
import com.galtalia.app.newbasemvp.GaltaLiaView

interface LinkViaProxyView : GaltaLiaView {
    fun showDependents(dependentList: List<DependentDetails>)
    fun onProxyLinkedToDependent()
    fun onNewDependentCreated()
    fun onProxyAccessRejected()
}
