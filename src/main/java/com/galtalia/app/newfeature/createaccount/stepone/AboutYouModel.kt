/*
 * Adds nothing to ApiModels; the presenter uses its inherited verifyAccountParams call.
 */
package com.galtalia.app.newfeature.createaccount.stepone

import com.galtalia.app.api.ApiService
import com.galtalia.app.api2.ApiModels

import javax.inject.Inject

open class AboutYouModel
@Inject constructor(apiService: ApiService) : ApiModels(apiService)
