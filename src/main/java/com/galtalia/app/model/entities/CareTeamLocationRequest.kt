/*
 * Holds a profile id and providers, each with practice id, provider id and IsPcp flag.
 */
package com.galtalia.app.model.entities

data class CareTeamLocationRequest(val ProfileId: Int,
						val Providers: List<Provider>) {

	data class Provider(val practiceId: Int,
		val providerId: Int,
		val IsPcp: Boolean
	)

}
