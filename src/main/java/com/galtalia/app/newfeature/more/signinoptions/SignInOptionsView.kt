package com.galtalia.app.newfeature.more.signinoptions

import com.galtalia.app.newbasemvp.GaltaLiaView

/**
 * Adds nothing to GaltaLiaView; it only types the presenter's view.
 */
interface SignInOptionsView : GaltaLiaView
