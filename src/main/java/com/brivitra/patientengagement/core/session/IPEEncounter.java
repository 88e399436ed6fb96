/*
 * Describes an encounter: identifiers, a context string, per-type service addresses, and its
 * alerts for a given patient, which the badge sum in PEAlertType adds up by type.
 */
package com.brivitra.patientengagement.core.session;

import com.brivitra.patientengagement.core.alerts.IPEEncounterAlert;
import com.brivitra.patientengagement.core.webservice.annotation.UrlType;

import java.util.List;

/**
 * A hospital encounter of a patient.
 */
public interface IPEEncounter {
    List<IPEEncounterAlert> getAlerts(IPEPatient patient);

    String getIdentifier();

    String getNowContext();

    String getUniversalIdentifier();

    String getWebServiceUrl(UrlType type);
}
