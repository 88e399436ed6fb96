package com.brivitra.patientengagement.core.webservice;

/** Receives the answer of a web service call. */
public interface OnWebServiceCompleteListener<T> {
    void onWebServiceComplete(T webResponse);
}
