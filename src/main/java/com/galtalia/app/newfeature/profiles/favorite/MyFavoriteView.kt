/*
 * Contract the favourites presenter calls: it receives the loaded locations and doctors, the empty
 * state, and the list position of each deleted favourite.
 */
package com.galtalia.app.newfeature.profiles.favorite

import com.galtalia.app.model.entities.Doctor
import com.galtalia.app.model.entities.GaltaLiaLocation
import com.galtalia.app.newbasemvp.GaltaLiaView

interface MyFavoriteView : GaltaLiaView {

    fun showDoctorsAndLocations(location: List<GaltaLiaLocation>, doctor: List<Doctor>)

    fun showEmptyView()

    fun onFavoriteDoctorDeletedSuccess(position: Int)

    fun onFavoriteLocationDeletedSuccess(position: Int)
}
