package com.brivitra.patientengagement.education.listeners;

import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.brivitra.patientengagement.education.models.EducationState;

/**
 * Ties a progress bar to the progress of one piece of education material (progressState is its
 * key): the bar shows the saved progress, and a move of the bar by the patient is saved.
 */
public class ProgressController {

    /** Saves the progress of the material with the key. */
    public interface ProgressSaver {
        void saveProgress(@NonNull String key, int progress);
    }

    @NonNull
    final String progressState;
    @NonNull
    private final SeekBar seekBar;
    @Nullable
    private final ProgressSaver saver;
    int currentProgress;

    public ProgressController(@NonNull SeekBar seekBar, @NonNull String key, @NonNull LifecycleOwner owner,
                              @NonNull LiveData<EducationState> state, @Nullable ProgressSaver saver) {
        this.seekBar = seekBar;
        this.progressState = key;
        this.saver = saver;
        seekBar.setOnSeekBarChangeListener(new ProgressSeekBarListener(this));
        state.observe(owner, new EducationStateObserver(this));
    }

    /** Shows the progress; moves the bar unless the patient moved it already. */
    void setProgress(int progress, boolean moveBar) {
        if (moveBar && seekBar.getProgress() != progress) {
            seekBar.setProgress(progress);
        }
    }

    static void saveProgress(@NonNull ProgressController controller, int progress) {
        controller.currentProgress = progress;
        if (controller.saver != null) {
            controller.saver.saveProgress(controller.progressState, progress);
        }
    }

    static void applyState(@NonNull ProgressController controller, int progress) {
        controller.currentProgress = progress;
        controller.setProgress(progress, true);
    }
}
