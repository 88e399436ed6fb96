/*
 * Exposes ApiModels, built on an ApiService, for injection; open for subclassing.
 */
package com.galtalia.app.newfeature.createaccount.stepthree

import com.galtalia.app.api.ApiService
import com.galtalia.app.api2.ApiModels

import javax.inject.Inject

open class YourAccountModel @Inject constructor(apiService: ApiService) : ApiModels(apiService)
