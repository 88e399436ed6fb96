package com.brivitra.patientengagement.education.listeners;

import android.widget.SeekBar;

/**
 * The listener class that will record the progress the patient makes through educational material.
 */
class ProgressSeekBarListener implements SeekBar.OnSeekBarChangeListener {

    final ProgressController controller;

    ProgressSeekBarListener(ProgressController controller){
        this.controller = controller;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // We need to check if the value was changed by the slider being moved or not
        if(fromUser) {
            // Changes made from code are skipped, so setting the bar's value programmatically does
            // not feed back into the controller.
            controller.setProgress(seekBar.getProgress(),false);
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {}

    /**
     * Progress is saved once, when the user releases the slider, not at each intermediate position
     * while dragging.
     */
    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        // Don't update progress if it hasn't changed
        if (seekBar.getProgress() != controller.currentProgress) {
            ProgressController.saveProgress(controller, seekBar.getProgress());
        }
    }
}
