/*
 * Wraps a list of TimeSlot values in one Parcelable holder that @Parcelize generates.
 */
package com.galtalia.app.model.entities

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class TimeSlotRequestModel(
    val timeSlots: ArrayList<TimeSlot>
):Parcelable
