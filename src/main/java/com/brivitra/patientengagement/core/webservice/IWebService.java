package com.brivitra.patientengagement.core.webservice;

import androidx.annotation.Nullable;

/** A prepared web service call; {@link #run()} starts it. */
public interface IWebService<T> {
    IWebService<T> setCompleteListener(@Nullable OnWebServiceCompleteListener<T> listener);

    IWebService<T> setErrorListener(@Nullable OnWebServiceErrorListener listener);

    void run();
}
