/*
 * Holds one mutable prediction string, a single value rather than a list.
 */
package com.galtalia.app.model.entities

data class GoogleApiSearchResponse(
			var prediction:String
			)
