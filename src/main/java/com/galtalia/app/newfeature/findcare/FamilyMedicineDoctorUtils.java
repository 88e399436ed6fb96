/*
 * Builds the starting arguments for a doctor search preset to the type "Family Medicine": the
 * Bundle holds only a DoctorResultRequest with that type set, and the passed view data is not
 * read.
 */
package com.galtalia.app.newfeature.findcare;

import android.os.Bundle;

import com.galtalia.app.model.entities.DoctorResultRequest;
import com.galtalia.app.model.entities.comparecare.CompareCareGeneralViewData;
import com.galtalia.app.model.entities.filters.ModuleDatum;

public class FamilyMedicineDoctorUtils {
    public Bundle getDefaultFamilyMedicineDoctorBundle(CompareCareGeneralViewData mGenericData){

        Bundle bundle = new Bundle();

        DoctorResultRequest doctorResultRequest = new DoctorResultRequest();
        doctorResultRequest.setType("Family Medicine");

        // Whoever reads this Bundle must use this same key to get the request back.
        bundle.putParcelable("doctor_request_model", doctorResultRequest);

        return bundle;
    }

    /**
     * Copies the four arguments straight into the public fields of a new ModuleDatum and checks
     * none of them.
     */
    private ModuleDatum getModuleDatum(String displayName, String data, boolean mChecked, int value) {
        ModuleDatum moduleDatum = new ModuleDatum();
        moduleDatum.displayName = displayName;
        moduleDatum.name = data;
        moduleDatum.mChecked = mChecked;
        moduleDatum.value = value;
        return moduleDatum;
    }
}
