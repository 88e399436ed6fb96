package com.brivitra.patientengagement.core.component;

import androidx.annotation.Nullable;

/**
 * A screen that hosts a component fragment.
 */
public interface IComponentHost {
    void setComponentTitle(@Nullable CharSequence title);
}
