/*
 * Pairs a patient object with an access result, both types from the imported library, with no
 * logic of its own.
 */
package com.galtalia.app.model.entities

import epic.mychart.android.library.api.general.WPAccessResult
import epic.mychart.android.library.api.patient.IWPPatient

data class BedsideData(val patient: IWPPatient,
					   val wpAccessResult: WPAccessResult,
)
