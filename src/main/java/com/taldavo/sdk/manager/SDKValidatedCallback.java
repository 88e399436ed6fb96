package com.taldavo.sdk.manager;

import androidx.annotation.NonNull;

import com.taldavo.sdk.entity.SDKError;

import java.util.Map;

/**
 * Callback of a call whose input is checked first. When the check fails nothing is sent.
 */
public interface SDKValidatedCallback<T, E extends SDKError> extends SDKCallback<T, E> {

    /**
     * @param validationErrors field name to the reason it is not valid
     */
    void onValidationFailure(@NonNull Map<String, String> validationErrors);
}
