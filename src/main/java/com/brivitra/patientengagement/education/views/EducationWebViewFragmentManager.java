/*
 * Customizes the web-page manager for an education task: completing the workflow finishes the
 * hosting activity, and detaching sends a local refresh broadcast. The constructor stores the
 * task's details in the manager's argument bundle, so they travel with it.
 */
package com.brivitra.patientengagement.education.views;

import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.brivitra.patientengagement.core.mychartweb.MyChartWebViewFragment;
import com.brivitra.patientengagement.core.mychartweb.MyChartWebViewFragmentManager;
import com.brivitra.patientengagement.core.session.PatientContext;

/**
 * Manager of the web page of one education task. Finishing the task closes the page without
 * signing out, and lists of education titles are asked to refresh.
 */
public class EducationWebViewFragmentManager extends MyChartWebViewFragmentManager {
    /**
     * Keys are prefixed with the class name to keep them apart from other entries in the shared
     * argument bundle.
     */
    private static final String ARG_PRESENT = "EducationWebViewFragmentManager.present";
    private static final String ARG_DEPARTMENT = "EducationWebViewFragmentManager.department";
    private static final String ARG_PATIENT_CONTEXT = "EducationWebViewFragmentManager.patientContext";
    private static final String ARG_TASK_ID = "EducationWebViewFragmentManager.taskId";
    private static final String ARG_TASK_INSTANT = "EducationWebViewFragmentManager.taskInstant";

    /**
     * Null values are stored as given. PatientContext must be Parcelable for putParcelable.
     */
    public EducationWebViewFragmentManager(boolean present, @Nullable String department, @Nullable PatientContext patientContext,
                                           @Nullable String taskId, @Nullable String taskInstant) {
        getArgs().putBoolean(ARG_PRESENT, present);
        getArgs().putString(ARG_DEPARTMENT, department);
        getArgs().putParcelable(ARG_PATIENT_CONTEXT, patientContext);
        getArgs().putString(ARG_TASK_ID, taskId);
        getArgs().putString(ARG_TASK_INSTANT, taskInstant);
    }

    /**
     * The super method is not called. The whole activity is finished, so the page closes with it,
     * and nothing happens if the fragment has already lost its activity.
     */
    @Override
    protected void onWorkflowCompleteAndClose(@NonNull MyChartWebViewFragment curFrag) {
        FragmentActivity activity = curFrag.getActivity();
        if (activity != null) {
            activity.finish();
        }
    }

    @Override
    public void onDetach(@NonNull MyChartWebViewFragment curFrag) {
        // The super method runs first, and the broadcast follows only while a context remains. The
        // broadcast is local to the app, so only receivers registered with LocalBroadcastManager
        // see it.
        super.onDetach(curFrag);
        if (curFrag.getContext() != null) {
            LocalBroadcastManager.getInstance(curFrag.getContext()).sendBroadcast(new Intent(ACTION_REFRESH));
        }
    }
}
