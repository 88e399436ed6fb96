/*
 * Callback through which the Experian linking flow reports success, with a message, to its host.
 */
package com.galtalia.app.newfeature.mychart.linkviaexperian

interface LinkViaExperianCallback {
  fun startMyChartSuccessActivity(message: String)
}
