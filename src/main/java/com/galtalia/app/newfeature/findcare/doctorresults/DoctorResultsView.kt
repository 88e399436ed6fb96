/*
 * Callbacks the presenter drives for a first page of doctors, appended pages, load-more failures
 * and the empty state.
 */
package com.galtalia.app.newfeature.findcare.doctorresults

import com.galtalia.app.model.entities.Doctor
import com.galtalia.app.newbasemvp.GaltaLiaView

interface DoctorResultsView : GaltaLiaView {
    fun showEmptyView()
    fun showDoctorResults(doctorList: List<Doctor>)
    fun onLoadMoreSuccess(doctorList: List<Doctor>)
    fun errorOnLoadMore()
}
