/*
 * An error that also carries the list of failed password rules, declared non-null.
 */
package com.taldavo.sdk.entity;

import androidx.annotation.NonNull;
import java.util.List;

public interface SDKPasswordError extends SDKError {
    @NonNull List<String> getPasswordErrors();
}
