package com.galtalia.app.model.entities;

import com.taldavo.sdk.entity.SDKError;

import java.util.Map;

/**
 * SDKResponse of a call whose input the SDK checks first. When the check failed, result and error
 * are null and the validation reasons map each field name to why it is not valid.
 */
public class SDKValidatedResponse<T, E extends SDKError> extends SDKResponse<T, E> {

    private final Map<String, String> validationReasons;

    public SDKValidatedResponse(T result, E error, Map<String, String> validationReasons) {
        super(result, error);
        this.validationReasons = validationReasons;
    }

    public Map<String, String> getValidationReasons() {
        return validationReasons;
    }
}
