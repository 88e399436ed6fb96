package com.brivitra.patientengagement.careteam.viewholders;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brivitra.patientengagement.core.session.PatientContext;

/**
 * A row of the care team list, bound to one item of the list.
 */
public abstract class BaseCareTeamViewHolder extends RecyclerView.ViewHolder {
    public BaseCareTeamViewHolder(@NonNull View view) {
        super(view);
    }

    public abstract void bind(@NonNull Object item, @NonNull PatientContext patientContext);
}
