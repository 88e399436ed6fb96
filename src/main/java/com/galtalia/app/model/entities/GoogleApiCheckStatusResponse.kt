/*
 * Holds one mutable integer status, with no allowed values defined here.
 */
package com.galtalia.app.model.entities

data class GoogleApiCheckStatusResponse(
			var status:Int
			)
