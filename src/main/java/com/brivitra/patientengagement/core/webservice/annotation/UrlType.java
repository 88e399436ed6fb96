package com.brivitra.patientengagement.core.webservice.annotation;

/** Which address of a context a web service is sent to. */
public enum UrlType {
    /** The organization's web service address. */
    WEB_SERVICE,
    /** The address of the context's own resources. */
    RESOURCE
}
