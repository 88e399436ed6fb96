package com.brivitra.patientengagement.core.webservice;

import androidx.annotation.Nullable;

/** Told that a web service call failed. */
public interface OnWebServiceErrorListener {
    void onWebServiceError(@Nullable WebServiceFailedException exception);
}
