/*
 * An injectable, open subclass of ApiModels with no members of its own; the about-you presenter
 * calls inherited methods such as verifyAccountParams on it.
 */
package com.galtalia.app.newfeature.mrn.createaccount.stepone

import com.galtalia.app.api.ApiService
import com.galtalia.app.api2.ApiModels

import javax.inject.Inject

open class MRNAboutYouModel @Inject constructor(
    apiService: ApiService
) : ApiModels(apiService)
