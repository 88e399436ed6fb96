/*
 * Declares the education component's API: three checks that report as a ComponentAccessResult
 * whether a screen may open, and three methods that build the education fragment and the inpatient
 * and outpatient title lists.
 */
package com.brivitra.patientengagement.core.component;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.brivitra.patientengagement.core.mychartweb.MyChartWebViewFragment;
import com.brivitra.patientengagement.core.session.EncounterContext;
import com.brivitra.patientengagement.core.session.PatientContext;

/**
 * The patient education component.
 */
public interface IEducationComponentAPI {
    /**
     * The result is nullable, so callers must handle getting no fragment.
     */
    @Nullable
    MyChartWebViewFragment getEducationFragment(@Nullable PatientContext patientContext, @NonNull String unitId,
                                                @NonNull String taskId, @NonNull String taskInstant, @NonNull String department,
                                                boolean present, @NonNull MyChartWebViewFragment.ButtonStyle buttonStyle);

    /**
     * Inpatient titles are keyed by an encounter context, while outpatient titles are keyed by a
     * patient context.
     */
    Fragment getInpatientEducationTitlesFragment(EncounterContext encounterContext, String department);

    Fragment getOutpatientEducationTitlesFragment(PatientContext patientContext, String department);

    /**
     * Only this check is annotated to accept a null patient context.
     */
    ComponentAccessResult hasAccessForEducationActivity(@Nullable PatientContext patientContext);

    ComponentAccessResult hasAccessForInpatientEducation(EncounterContext encounterContext);

    ComponentAccessResult hasAccessForOutpatientEducation(PatientContext patientContext);
}
