package com.brivitra.patientengagement.core.session;

import androidx.annotation.NonNull;

import com.brivitra.patientengagement.core.alerts.IPEAlert;

import java.util.List;

/**
 * A patient whose record the user can see.
 */
public interface IPEPatient extends IPEPerson {
    boolean hasSecurityPoint(@NonNull String securityPoint);

    @NonNull
    List<IPEAlert> getAlerts();
}
