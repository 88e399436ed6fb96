/*
 * Holds three mutable strings: search text, current date and device type, all unvalidated.
 */
package com.galtalia.app.model.entities

data class GoogleApiSearchRequest(
			var searchText:String,
		 	var currentDate:String,
	 		var deviceType:String
	 )
