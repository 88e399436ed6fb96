package com.brivitra.patientengagement.core.mychartweb;

import android.app.Activity;
import android.content.Context;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.brivitra.patientengagement.core.R;
import com.brivitra.patientengagement.core.component.ComponentAPIKey;
import com.brivitra.patientengagement.core.component.ComponentAPIProvider;
import com.brivitra.patientengagement.core.component.IDeepLinkComponentAPI;

/**
 * A class to manage a MyChartWebViewFragment through its functionality.
 */
public class MyChartWebViewFragmentManager {

    /**
     * Broadcast action matched by getRefreshIntentFilter. Senders must use this exact string to
     * reach fragments registered with that filter.
     */
    public static final String ACTION_REFRESH = "MyChartWebViewFragmentManager.ACTION_REFRESH";

    private Bundle _args;

    /**
     * @return The arguments bundle, created empty if none has been set.
     */
    @NonNull
    public Bundle getArgs() {
        // Created lazily so callers can put values into the returned bundle without a null check.
        // The same instance is returned until setArgs replaces it.
        if (_args == null){
            _args = new Bundle();
        }
        return _args;
    }

    /**
     * Null is accepted, and the next getArgs call then creates a fresh empty bundle.
     */
    public void setArgs(Bundle args) {
    _args = args;
    }

    /**
     * Called when a page requests that the fragment close.
     * @param curFrag The calling fragment.
     */
    public void onMyChartRequestsClose(@NonNull MyChartWebViewFragment curFrag){
        curFrag.logoutAndClose();
    }

    /**
     * Called when there is a MyChart-specific error condition. Shows a generic server error and closes the fragment.
     * @param curFrag The calling fragment.
     */
    public void onMyChartError(@NonNull MyChartWebViewFragment curFrag){
        // Both are null once the fragment is detached. The toast is then skipped, but the fragment
        // is still closed below.
        Context context = curFrag.getContext();
        Activity activity = curFrag.getActivity();
        if(context != null && activity != null) {
            // runOnUiThread lets this callback run on any thread, because a Toast must be shown
            // from a thread with a Looper.
            activity.runOnUiThread(() -> Toast.makeText(context, R.string.wp_generic_servererror, Toast.LENGTH_SHORT).show());
        }
        curFrag.logoutAndClose();
    }

    /**
     * Called when the fragment requests to launch an outside app.
     * By default, this simply uses the app-wide deep link launcher to launch the uri.
     * @param curFrag The calling fragment.
     * @param targetUri The target outside app of the request.
     */
    public void onEpicHttpRequest(@NonNull MyChartWebViewFragment curFrag, Uri targetUri){
        // When no application-level deep link component is registered, the request is dropped
        // without any feedback.
        IDeepLinkComponentAPI tokenWebServiceAPI = ComponentAPIProvider
                .getComponentAPIProvider().get(ComponentAPIKey.Application, IDeepLinkComponentAPI.class);
        if(tokenWebServiceAPI != null){
            tokenWebServiceAPI.launchActivity(curFrag.getContext(), null, targetUri.toString(), null);
        }
    }

    /**
     * Determines if the fragment should launch a specified page in an outside app.
     * By default, this checks the page for workflow completion and returns false.
     * @param curFrag The calling fragment.
     * @param targetUri The target of the request.
     * @param isOutsideMyChart Whether the page request is of an outside website.
     * @return True if the fragment should launch the request in an external app. False otherwise.
     */
    public boolean shouldOverrideAllowedPageLoad(@NonNull MyChartWebViewFragment curFrag, Uri targetUri, boolean isOutsideMyChart){
        // Runs on every allowed load. A URL carrying moworkflow=completeandclose closes the
        // fragment even though false is returned.
        checkTaskStatus(curFrag, targetUri);
        return false;
    }

    public boolean allowLaunchOutsideApp() { return true; }

    private void checkTaskStatus(@NonNull MyChartWebViewFragment curFrag, Uri targetUri){
        // Opaque URIs such as mailto: have no query, and getQueryParameter throws
        // UnsupportedOperationException on them.
        if (targetUri.isOpaque()) { return; }
        String moWorkflowKey = "moworkflow";
        // Null when the parameter is absent, and the literal-first equalsIgnoreCase calls then
        // return false. For example, "...?moworkflow=CompleteAndClose" matches only the second
        // branch.
        String moWorkflowStr = targetUri.getQueryParameter(moWorkflowKey);

        if ("complete".equalsIgnoreCase(moWorkflowStr)) {
            onWorkflowComplete(curFrag);
        }
        if ("completeandclose".equalsIgnoreCase(moWorkflowStr)) {
            onWorkflowCompleteAndClose(curFrag);
        }
    }

    private void onWorkflowComplete(@NonNull MyChartWebViewFragment curFrag){

    }

    /**
     * Protected so subclasses can change what completeandclose does. The default logs out and
     * closes.
     */
    protected void onWorkflowCompleteAndClose(@NonNull MyChartWebViewFragment curFrag){
        curFrag.logoutAndClose();
    }

    /**
     * Called when the fallback method for getting a jump token is used.
     */
    public void onFallbackToJumpToken(@NonNull MyChartWebViewFragment curFrag){

    }

    /**
     * Called when any HTTP-related error occurs.
     * @param curFrag The calling fragment.
     */
    public void onHttpError(@NonNull MyChartWebViewFragment curFrag){

    }

    /**
     * Provides an {@link IntentFilter} used to handle the broadcast message to refresh the fragments.
     * @return The refresh intent filter.
     */
    public IntentFilter getRefreshIntentFilter(){
        return new IntentFilter(ACTION_REFRESH);
    }

    /**
     * Called whenever the WebView begins loading a page. Override this when you need to do something on page load start specially in children.
     */
    public void onPageStarted(@NonNull MyChartWebViewFragment curFrag, String url){
        // Every page start shows the loading view and onPageFinished hides it. Overrides should
        // call super or keep this pairing.
        this.showLoadingView(curFrag);
    }

    /**
     * Called whenever the WebView finishes loading a page. Override this when you need to do something on page load finish specially in children.
     */
    public void onPageFinished(@NonNull MyChartWebViewFragment curFrag){
        curFrag.resetButtonVisibility();
        this.hideLoadingView(curFrag);
    }

    /**
     * Subclasses can replace the loading indicator through these hooks without overriding
     * onPageStarted or onPageFinished.
     */
    protected void showLoadingView(@NonNull MyChartWebViewFragment curFrag){
        curFrag.showLoadingView();
    }

    protected void hideLoadingView(@NonNull MyChartWebViewFragment curFrag){
        curFrag.hideLoadingView();
    }

    /**
     * Called when the fragment is paused.
     */
    public void onPause(@NonNull MyChartWebViewFragment curFrag){

    }

    /**
     * Called when the fragment resumes.
     */
    public void onResume(@NonNull MyChartWebViewFragment curFrag){}

    /**
     * Called when the fragment's view is created.
     */
    public void onCreateView(@NonNull MyChartWebViewFragment curFrag){

    }

    /**
     * Called when the fragment is detached.
     */
    public void onDetach(@NonNull MyChartWebViewFragment curFrag){

    }

}
