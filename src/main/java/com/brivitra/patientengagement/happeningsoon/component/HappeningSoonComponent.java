/*
 * Declares a parcelable contract for a component that reports whether it is available for each
 * component type, takes a host per type, refreshes with a context plus success and failure
 * callbacks, and exposes the sections it produced.
 */
package com.brivitra.patientengagement.happeningsoon.component;

import android.content.Context;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.brivitra.patientengagement.core.component.IComponentHost;
import com.brivitra.patientengagement.happeningsoon.model.HappeningSoonSection;

import java.util.ArrayList;

public interface HappeningSoonComponent extends Parcelable {

    public Boolean isAvailable(ComponentType type);

    public void setHost(ComponentType type, IComponentHost ComponentHost);

    public void refresh(Runnable onRefreshSuccess, Runnable onRefreshFail, Context context);

    /**
     * Callers must handle a null result instead of assuming a list.
     */
    @Nullable
    public ArrayList<HappeningSoonSection> getSections();
}
