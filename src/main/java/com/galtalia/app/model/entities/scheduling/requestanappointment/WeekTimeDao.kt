/*
 * Marks one weekday as chosen for the first half, the second half, or both halves of the day.
 */
package com.galtalia.app.model.entities.scheduling.requestanappointment

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 *  class object for selected time slot
 */
class WeekTimeDao(weekType:Int) {

  @SerializedName("weekDayType")
  @Expose
  var mWeekDayType : Int =0

  @SerializedName("isFirstHalf")
  @Expose
  var mIsMorningTime : Boolean =false

  @SerializedName("isSecondHalf")
  @Expose
  var mIsNoonTime : Boolean =false


  /**
   * The constructor argument is copied into the serialized field here. Gson may create instances
   * without calling the constructor when it reads JSON.
   */
  init {
    mWeekDayType=weekType
  }
}
