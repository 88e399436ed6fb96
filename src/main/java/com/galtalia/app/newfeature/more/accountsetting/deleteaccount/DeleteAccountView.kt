/*
 * Declares the callbacks the delete-account presenter uses to report a finished deletion or a
 * server error.
 */
package com.galtalia.app.newfeature.more.accountsetting.deleteaccount

import com.galtalia.app.model.entities.ServerError
import com.galtalia.app.newbasemvp.GaltaLiaView

interface DeleteAccountView : GaltaLiaView {
    fun onAccountDeleteSuccess()
    fun showServerError(serverError: ServerError)
}
