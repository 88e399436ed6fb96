package com.brivitra.patientengagement.infectioncontrol.model;

/**
 * A link to more information about infection control (ResourceLinks of the status).
 */
public class ResourceLink {
}
