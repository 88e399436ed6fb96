/*
 * A procedure on a visit: code, name, description, modifiers, an int priority and a billable flag.
 */
package com.taldavo.sdk.entity.visit;

import com.taldavo.sdk.entity.SDKEntity;

public interface VisitProcedure extends SDKEntity {
    String getCode();
    String getDescription();
    String getModifiers();
    String getName();
    int getPriority();
    boolean isBillable();
}
