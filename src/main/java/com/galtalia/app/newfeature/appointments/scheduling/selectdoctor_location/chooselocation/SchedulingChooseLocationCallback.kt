/*
 * Lets a location list report which Address the user tapped.
 */
package com.galtalia.app.newfeature.appointments.scheduling.selectdoctor_location.chooselocation

import com.galtalia.app.model.entities.Address

interface SchedulingChooseLocationCallback {
    abstract fun onItemClicked(item: Address)
}
