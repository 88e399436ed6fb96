/*
 * A symptom screen implements these callbacks to get a fetched list or an error notice.
 */
package com.galtalia.app.newfeature.symptoms

import com.galtalia.app.model.entities.symptoms.SymptomsListResponse
import com.galtalia.app.newbasemvp.GaltaLiaView

interface SymptomListView : GaltaLiaView{
	fun getSymptomsError()
	fun onSymptomsListFetch(response: List<SymptomsListResponse>)
	}
