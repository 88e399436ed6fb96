package com.brivitra.patientengagement.core.mychartweb;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brivitra.patientengagement.core.session.PatientContext;
import com.brivitra.patientengagement.core.session.UserContext;

import java.util.ArrayList;
import java.util.List;

/**
 * What web page to show: the mode and its parameters, for the user (no patient context) or for a
 * patient.
 */
public class MyChartWebArgs {
    private final UserContext userContext;
    private final PatientContext patientContext;
    private final String mode;
    private final List<Parameter> parameters;

    public MyChartWebArgs(@NonNull UserContext userContext, @Nullable PatientContext patientContext, @NonNull String mode, @Nullable List<Parameter> parameters) {
        this.userContext = userContext;
        this.patientContext = patientContext;
        this.mode = mode;
        this.parameters = parameters == null ? new ArrayList<Parameter>() : new ArrayList<>(parameters);
    }

    @NonNull
    public UserContext getUserContext() {
        return userContext;
    }

    @Nullable
    public PatientContext getPatientContext() {
        return patientContext;
    }

    @NonNull
    public String getMode() {
        return mode;
    }

    /** A copy of the parameters, which the caller may extend. */
    @NonNull
    public List<Parameter> getParameters() {
        return new ArrayList<>(parameters);
    }
}
