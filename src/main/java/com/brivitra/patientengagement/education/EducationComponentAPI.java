/*
 * Exposes the education feature to the rest of the app: it builds the education web view and
 * title-list fragments and answers whether a patient may use them. getEducationFragment first runs
 * hasAccessForEducationActivity, which only checks that a patient and organization are present,
 * then packs the unit, task and task instant into parameters for the patienteducation web page.
 * The inpatient and outpatient access checks share checkAccess and differ only in which security
 * point is tested; both then require the organization to offer the education feature.
 */
package com.brivitra.patientengagement.education;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.brivitra.patientengagement.core.component.ComponentAccessResult;
import com.brivitra.patientengagement.core.component.IEducationComponentAPI;
import com.brivitra.patientengagement.core.mychartweb.MyChartWebArgs;
import com.brivitra.patientengagement.core.mychartweb.MyChartWebViewFragment;
import com.brivitra.patientengagement.core.mychartweb.Parameter;
import com.brivitra.patientengagement.core.session.EncounterContext;
import com.brivitra.patientengagement.core.session.IPEOrganization;
import com.brivitra.patientengagement.core.session.IPEPatient;
import com.brivitra.patientengagement.core.session.PatientContext;
import com.brivitra.patientengagement.core.session.SupportedFeature;
import com.brivitra.patientengagement.education.fragments.EducationTitlesFragments;
import com.brivitra.patientengagement.education.views.EducationWebViewFragmentManager;

import java.util.ArrayList;

public class EducationComponentAPI implements IEducationComponentAPI {

    public EducationComponentAPI() {
    }

    @Override
    public MyChartWebViewFragment getEducationFragment(
            @Nullable PatientContext patientContext, @NonNull String unitId,
            @NonNull String taskId, @NonNull String taskInstant, @NonNull String department,
            boolean present, @NonNull MyChartWebViewFragment.ButtonStyle buttonStyle) {

        // Any result other than ACCESS_ALLOWED, such as a null context or one missing its patient
        // or organization, yields no fragment at all.
        if (hasAccessForEducationActivity(patientContext) != ComponentAccessResult.ACCESS_ALLOWED) {
            return null;
        }

        ArrayList<Parameter> parameters = new ArrayList<>();
        // The unit id is sent under the iedID key; department is not a page parameter but goes to
        // the fragment and its manager.
        parameters.add(new Parameter("iedID", unitId));
        parameters.add(new Parameter("taskID", taskId));
        parameters.add(new Parameter("taskInstant", taskInstant));
        if (patientContext != null) {
            return MyChartWebViewFragment.newInstance(new MyChartWebArgs(patientContext, patientContext, "patienteducation", parameters),
                    new EducationWebViewFragmentManager(present, department, patientContext, taskId, taskInstant),
                    department,
                    buttonStyle
            );
        }

        return null;
    }

    @Override
    public Fragment getInpatientEducationTitlesFragment(EncounterContext encounterContext, String department) {
        return EducationTitlesFragments.newInstance(encounterContext,department);
    }

    @Override
    public Fragment getOutpatientEducationTitlesFragment(PatientContext patientContext, String department) {
        return EducationTitlesFragments.newInstance(patientContext,department);
    }

    @Override
    public ComponentAccessResult hasAccessForEducationActivity(@Nullable PatientContext patientContext) {
        // Only presence is tested here; unlike checkAccess, no security point or server feature is
        // consulted.
        if (patientContext != null && patientContext.getPatient() != null && patientContext.getOrganization() != null) {
            return ComponentAccessResult.ACCESS_ALLOWED;
        } else {
            return ComponentAccessResult.NOT_AUTHENTICATED;
        }
    }

    @Override
    public ComponentAccessResult hasAccessForInpatientEducation(EncounterContext encounterContext) {
        return checkAccess(encounterContext,true);
    }

    @Override
    public ComponentAccessResult hasAccessForOutpatientEducation(PatientContext patientContext) {
        return checkAccess(patientContext,false);
    }

    /**
     * present true applies the inpatient rule and false the outpatient rule, e.g. an outpatient
     * without EDUCATIONLIST gets MISSING_SECURITY while an inpatient without DENYBEDSIDEEDUCATION
     * is allowed.
     */
    private ComponentAccessResult checkAccess(PatientContext patientContext, boolean present){
        IPEPatient patient = patientContext.getPatient();
        IPEOrganization organization = patientContext.getOrganization();
        ComponentAccessResult response;

        if (patient != null && organization != null) {
            // Inpatient access is denied by a security point; outpatient access requires one
            boolean allowed = present
                    ? !patient.hasSecurityPoint("DENYBEDSIDEEDUCATION")
                    : patient.hasSecurityPoint("EDUCATIONLIST");

            // Security is judged before the feature, so a patient lacking rights gets
            // MISSING_SECURITY even when the organization also lacks the education feature.
            if (!allowed) {
                response = ComponentAccessResult.MISSING_SECURITY;
            } else if (!organization.isFeatureAvailable(SupportedFeature.EDUCATION)) {
                response = ComponentAccessResult.MISSING_SERVER_UPDATE;
            } else {
                response = ComponentAccessResult.ACCESS_ALLOWED;
            }
        } else {
            // A missing patient or organization reports NOT_AUTHENTICATED before any security
            // point is read.
            response = ComponentAccessResult.NOT_AUTHENTICATED;
        }

        return response;
    }
}
