/*
 * Shows a progress dialog and, on the first onStart, sends one GetVisitGuide request for the CSN
 * extra of the host activity's intent. The response is parsed as XML, and its Document field
 * becomes a GetVisitGuideResponse when present and not empty. Every other outcome becomes null,
 * including a service error or an exception while building or sending the request. finish
 * dismisses the dialog if the fragment is still added, then passes the result to the listener set
 * through setListener.
 */
package epic.mychart.android.library.appointments;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import epic.mychart.android.library.R;
import epic.mychart.android.library.appointments.Services.GetVisitGuideResponse;
import epic.mychart.android.library.customobjects.ServiceError;
import epic.mychart.android.library.utilities.RequestBuilder;
import epic.mychart.android.library.utilities.ResponseCallback;
import epic.mychart.android.library.utilities.SessionHelper;
import epic.mychart.android.library.utilities.WebServiceTask;
import epic.mychart.android.library.utilities.XmlNode;

/**
 * Loads the visit guide of the shown appointment (web service GetVisitGuide, for the CSN of the
 * host activity's intent) while a loading dialog shows, then hands it to the listener.
 */
public class VisitGuideLoadingFragment extends DialogFragment {

    /** Receives the loaded visit guide. */
    public interface Listener {
        void showVisitGuide(GetVisitGuideResponse visitGuide);
    }

    @Nullable
    private Listener listener;
    /**
     * Set on the first onStart so later starts, such as coming back from the background, do not
     * send the request again. The field is not saved, so a recreated fragment starts with it
     * false.
     */
    private boolean requested;

    public static VisitGuideLoadingFragment newInstance() {
        return new VisitGuideLoadingFragment();
    }

    public void setListener(@Nullable Listener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        ProgressDialog dialog = new ProgressDialog(requireContext());
        dialog.setMessage(getString(R.string.wp_generic_loading_info_message));
        return dialog;
    }

    @Override
    public void onStart() {
        super.onStart();
        if (requested) {
            return;
        }
        requested = true;
        FragmentActivity activity = getActivity();
        // With no activity the CSN is null, and the request is still built with it.
        String csn = activity == null ? null : activity.getIntent().getStringExtra("CSN");
        WebServiceTask<String> task = new WebServiceTask<>(new ResponseCallback<String>() {
            @Override
            public void onResponse(String response) {
                XmlNode node = XmlNode.parse(response, "GetVisitGuideResponse");
                String document = node == null ? null : node.get("Document");
                // An empty Document is treated like a missing one, and the listener gets null.
                finish(document == null || document.isEmpty() ? null : new GetVisitGuideResponse(document));
            }

            @Override
            public void onError(ServiceError error) {
                finish(null);
            }
        });
        // The task's own loading indicator is turned off because this fragment's dialog already
        // shows one.
        task.setShowLoading(false);
        try {
            RequestBuilder request = new RequestBuilder(WebServiceTask.ServiceVersion.MyChart_2019_Service);
            request.startRequest();
            request.openTag("GetVisitGuideRequest");
            request.addField("Csn", csn);
            request.closeTag("GetVisitGuideRequest");
            request.endRequest();
            task.execute("GetVisitGuide", request.toString(), SessionHelper.getToken());
        } catch (Exception e) {
            // Any exception while building or sending the request ends with null, so the dialog
            // closes instead of staying up.
            finish(null);
        }
    }

    private void finish(@Nullable GetVisitGuideResponse response) {
        // dismissAllowingStateLoss lets the dialog close even after the activity has saved its
        // state. The isAdded check skips a fragment that has already been removed.
        if (isAdded()) {
            dismissAllowingStateLoss();
        }
        // The listener is called whether or not the fragment is still added; with no listener set,
        // the result is dropped.
        if (listener != null) {
            listener.showVisitGuide(response);
        }
    }
}
