/*
 * Builds an intent that opens DatePickerActivity with a header title under TITLE_HEADER_STRING.
 * Callers can also pass a minimum date, and then a default date, as string extras under the keys
 * in the companion object.
 */
package com.galtalia.app.intent

import android.content.Context
import android.content.Intent

import com.galtalia.app.newfeature.appointments.scheduling.requestappointment.DatePickerActivity

class DatePickerIntent
	: Intent {
	constructor(context: Context, headerTitle: String)
			: super(context, DatePickerActivity::class.java) {
		putExtra(TITLE_HEADER_STRING, headerTitle)

	}

	constructor(context: Context, headerTitle: String, minDate: String)
			: this(context, headerTitle) {
		putExtra(TITLE_HEADER_STRING, headerTitle)
		putExtra(MIN_DATE, minDate)

	}

	// This constructor chains to the title-only one first, so the title is put again with the same
	// value. The date strings are stored as given, without parsing or checks.
	constructor(context: Context, headerTitle: String, minDate: String, defaultDate: String)
			: this(context, headerTitle) {
		putExtra(TITLE_HEADER_STRING, headerTitle)
		putExtra(MIN_DATE, minDate)
		putExtra(DEFAULT_DATE, defaultDate)

	}

	companion object {
		const val TITLE_HEADER_STRING= "HeaderTitle"
		const val MIN_DATE= "MinimumDate"
		const val DEFAULT_DATE= "DefaultDate"
	}
 }
