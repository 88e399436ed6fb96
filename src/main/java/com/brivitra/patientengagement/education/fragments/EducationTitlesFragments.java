/*
 * Builds the web fragment that lists the patient's education titles. The two factory methods
 * differ only in the query parameters they pass to create. create wraps them with the fixed mode
 * in MyChartWebArgs and opens a MyChartWebViewFragment with a close button and a plain
 * MyChartWebViewFragmentManager.
 */
package com.brivitra.patientengagement.education.fragments;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.brivitra.patientengagement.core.mychartweb.MyChartWebArgs;
import com.brivitra.patientengagement.core.mychartweb.MyChartWebViewFragment;
import com.brivitra.patientengagement.core.mychartweb.MyChartWebViewFragmentManager;
import com.brivitra.patientengagement.core.mychartweb.Parameter;
import com.brivitra.patientengagement.core.session.EncounterContext;
import com.brivitra.patientengagement.core.session.PatientContext;

import java.util.ArrayList;

/**
 * The list of education titles assigned to the patient, as the server's page (mode
 * "educationtitles"): for a hospital encounter (present=true, with the encounter's CSN) or for
 * the patient's outpatient care.
 */
public final class EducationTitlesFragments {
    private static final String MODE = "educationtitles";

    private EducationTitlesFragments() {
    }

    @NonNull
    public static Fragment newInstance(@NonNull EncounterContext encounterContext, @Nullable String department) {
        // The csn parameter is added only when an encounter exists. Without one, the page gets
        // just present=true.
        ArrayList<Parameter> parameters = new ArrayList<>();
        parameters.add(new Parameter("present", "true"));
        if (encounterContext.getEncounter() != null) {
            parameters.add(new Parameter("csn", encounterContext.getEncounter().getIdentifier()));
        }
        // EncounterContext is accepted as the PatientContext create expects.
        return create(encounterContext, department, parameters);
    }

    @NonNull
    public static Fragment newInstance(@NonNull PatientContext patientContext, @Nullable String department) {
        ArrayList<Parameter> parameters = new ArrayList<>();
        parameters.add(new Parameter("present", "false"));
        return create(patientContext, department, parameters);
    }

    private static Fragment create(@NonNull PatientContext patientContext, @Nullable String department, ArrayList<Parameter> parameters) {
        // The context is given as both the first and second arguments of MyChartWebArgs. A null
        // department becomes an empty string.
        return MyChartWebViewFragment.newInstance(new MyChartWebArgs(patientContext, patientContext, MODE, parameters),
                new MyChartWebViewFragmentManager(), department == null ? "" : department, MyChartWebViewFragment.ButtonStyle.CLOSE);
    }
}
