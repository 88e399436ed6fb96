/*
 * Handles a click by telling the shared controller to finish, and then to show the video-visit
 * position of the find-care screen.
 */
package com.galtalia.app.newfeature.findcare.doctorresults

import android.view.View
import com.galtalia.app.newfeature.findcare.FindCareFragment
import com.galtalia.app.newfeature.findcare.root.FindCareFragmentController

internal object EmptyViewClickListener : View.OnClickListener {
    override fun onClick(view: View) {
        FindCareFragmentController.getController().finish()
        FindCareFragmentController.getController().setCurrentItem(FindCareFragment.POS_VIDEO_VISIT)
    }
}
