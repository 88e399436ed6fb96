/*
 * Pushes each non-null EducationState into its ProgressController: the state derives a progress
 * value from the controller's current progressState, which ProgressController.applyState then
 * applies.
 */
package com.brivitra.patientengagement.education.listeners;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.brivitra.patientengagement.education.models.EducationState;

/**
 * Listener to handle changes to the progress of education.
 */
class EducationStateObserver implements Observer<EducationState>{

    final ProgressController controller;

    EducationStateObserver(ProgressController controller){
        this.controller = controller;
    }

    @Override
    public void onChanged(@Nullable EducationState educationState) {
        // Null updates are ignored, leaving the controller's progress unchanged.
        if (educationState != null) {
            ProgressController.applyState(controller, educationState.getProgress(controller.progressState));
        }
    }
}
