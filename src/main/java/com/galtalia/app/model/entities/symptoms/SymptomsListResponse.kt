/*
 * A symptom entry in which only isActive and isAddEnable can change.
 */
package com.galtalia.app.model.entities.symptoms

data class  SymptomsListResponse(val id:Int,var isActive:Boolean,val symptom:String,val symptomType:Int,var isAddEnable:Boolean)
