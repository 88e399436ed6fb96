/*
 * Shows a server page in a WebView for a user or a patient and hands page events to a
 * MyChartWebViewFragmentManager. newInstance flattens the page request, title, button style and
 * manager class into the arguments Bundle. After re-creation, makeWebArgs rebuilds the request
 * from the current session and getManager rebuilds the manager by reflection. Once the view
 * exists, loadPage asks for a ready address. On a null request, an empty answer or an error, it
 * falls back to a login token appended to the server address. A local broadcast that matches the
 * manager's filter reloads the page, with the receiver held from onViewCreated to onDestroyView.
 */
package com.brivitra.patientengagement.core.mychartweb;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.brivitra.patientengagement.core.R;
import com.brivitra.patientengagement.core.component.IComponentFragment;
import com.brivitra.patientengagement.core.component.IComponentHost;
import com.brivitra.patientengagement.core.session.ContextProvider;
import com.brivitra.patientengagement.core.session.IPEPatient;
import com.brivitra.patientengagement.core.session.IPEPerson;
import com.brivitra.patientengagement.core.session.PatientContext;
import com.brivitra.patientengagement.core.session.UserContext;
import com.brivitra.patientengagement.core.utilities.StringUtils;
import com.brivitra.patientengagement.core.webservice.IWebService;
import com.brivitra.patientengagement.core.webservice.WebService;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows a web page of the organization's server for a mode, signed in for the user or a patient.
 * The address comes from RequestMyChartUrl; when that fails, a login token (GetLoginToken) is
 * used instead. What happens on page events is up to its {@link MyChartWebViewFragmentManager}.
 */
public class MyChartWebViewFragment extends Fragment implements IComponentFragment {

    /** The button under the page. */
    public enum ButtonStyle {
        NONE,
        CLOSE,
        FINISH_LATER
    }

    private static final String ARG_MODE = "MyChartWebViewFragment.mode";
    private static final String ARG_PARAMETER_NAMES = "MyChartWebViewFragment.parameterNames";
    private static final String ARG_PARAMETER_VALUES = "MyChartWebViewFragment.parameterValues";
    private static final String ARG_PATIENT_ID = "MyChartWebViewFragment.patientId";
    private static final String ARG_TITLE = "MyChartWebViewFragment.title";
    private static final String ARG_BUTTON_STYLE = "MyChartWebViewFragment.buttonStyle";
    private static final String ARG_MANAGER_CLASS = "MyChartWebViewFragment.managerClass";
    private static final String ARG_MANAGER_ARGS = "MyChartWebViewFragment.managerArgs";
    /**
     * Appended to the server address, followed by the encoded token, in loadWithJumpToken.
     */
    private static final String LOGIN_PATH = "/Authentication/Login?token=";

    /**
     * Set directly by newInstance; after the fragment is re-created from its arguments it stays
     * null until getManager rebuilds it.
     */
    private MyChartWebViewFragmentManager manager;
    private WebView webView;
    private ProgressBar loadingView;
    private Button bottomButton;
    private BroadcastReceiver refreshReceiver;

    public static MyChartWebViewFragment newInstance(@NonNull MyChartWebArgs args, @NonNull MyChartWebViewFragmentManager manager,
                                                     @Nullable String title, @NonNull ButtonStyle buttonStyle) {
        Bundle bundle = new Bundle();
        bundle.putString(ARG_MODE, args.getMode());
        ArrayList<String> names = new ArrayList<>();
        ArrayList<String> values = new ArrayList<>();
        // Parameters are flattened into two parallel string lists by position, which makeWebArgs
        // pairs again by index.
        for (Parameter parameter : args.getParameters()) {
            names.add(parameter.getName());
            values.add(parameter.getValue());
        }
        bundle.putStringArrayList(ARG_PARAMETER_NAMES, names);
        bundle.putStringArrayList(ARG_PARAMETER_VALUES, values);
        PatientContext patientContext = args.getPatientContext();
        // Only the patient's identifier is kept; without a patient no ARG_PATIENT_ID is written
        // and the page opens for the user.
        if (patientContext != null && patientContext.getPatient() != null) {
            bundle.putString(ARG_PATIENT_ID, patientContext.getPatient().getIdentifier());
        }
        bundle.putString(ARG_TITLE, title);
        bundle.putString(ARG_BUTTON_STYLE, buttonStyle.name());
        // The class name and its args let getManager rebuild the manager by reflection, which
        // needs a public no-argument constructor.
        bundle.putString(ARG_MANAGER_CLASS, manager.getClass().getName());
        bundle.putBundle(ARG_MANAGER_ARGS, manager.getArgs());
        MyChartWebViewFragment fragment = new MyChartWebViewFragment();
        fragment.setArguments(bundle);
        fragment.manager = manager;
        return fragment;
    }

    @NonNull
    private Bundle args() {
        Bundle args = getArguments();
        // A fragment made without newInstance has no arguments; the empty Bundle makes every
        // lookup return its default.
        return args == null ? new Bundle() : args;
    }

    @NonNull
    private MyChartWebViewFragmentManager getManager() {
        if (manager == null) {
            try {
                manager = (MyChartWebViewFragmentManager) Class.forName(args().getString(ARG_MANAGER_CLASS, MyChartWebViewFragmentManager.class.getName())).newInstance();
            } catch (ReflectiveOperationException | ClassCastException e) {
                manager = new MyChartWebViewFragmentManager();
            }
            // Runs once, only for a rebuilt manager; the manager passed to newInstance is not
            // given these args again.
            manager.setArgs(args().getBundle(ARG_MANAGER_ARGS));
        }
        return manager;
    }

    /** The page to show, for the contexts of the current session; null when no user is signed in. */
    @Nullable
    private MyChartWebArgs makeWebArgs() {
        // The context is read at load time, not stored in the arguments; with no signed-in user,
        // loadPage reports an error.
        UserContext userContext = ContextProvider.get().getContext();
        if (userContext == null) {
            return null;
        }
        PatientContext patientContext = null;
        String patientId = args().getString(ARG_PATIENT_ID);
        if (patientId != null) {
            // The loop does not stop at a match, so the last person with that identifier wins;
            // with no match, patientContext stays null and the page opens for the user.
            for (IPEPerson person : userContext.getPersonList()) {
                if (person instanceof IPEPatient && patientId.equals(person.getIdentifier())) {
                    patientContext = new PatientContext(userContext.getOrganization(), userContext.getUser(), (IPEPatient) person);
                }
            }
        }
        List<Parameter> parameters = new ArrayList<>();
        List<String> names = args().getStringArrayList(ARG_PARAMETER_NAMES);
        List<String> values = args().getStringArrayList(ARG_PARAMETER_VALUES);
        if (names != null && values != null) {
            // Pairs are taken up to the shorter list, e.g. three names and two values give two
            // parameters.
            for (int i = 0; i < names.size() && i < values.size(); i++) {
                parameters.add(new Parameter(names.get(i), values.get(i)));
            }
        }
        return new MyChartWebArgs(userContext, patientContext, args().getString(ARG_MODE, ""), parameters);
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Context context = inflater.getContext();
        // Layout built in code: a vertical root holding the page frame, with the button below it.
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        FrameLayout pageFrame = new FrameLayout(context);
        webView = new WebView(context);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.setWebViewClient(new PageClient());
        pageFrame.addView(webView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        loadingView = new ProgressBar(context);
        pageFrame.addView(loadingView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        // Height 0 with weight 1 lets the frame take all the height the button leaves.
        root.addView(pageFrame, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        bottomButton = new Button(context);
        // The button asks the manager to close, whichever style set its label.
        bottomButton.setOnClickListener(v -> getManager().onMyChartRequestsClose(this));
        root.addView(bottomButton, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // Must come after bottomButton is created, or resetButtonVisibility returns early and the
        // button keeps its default visibility.
        resetButtonVisibility();
        getManager().onCreateView(this);
        return root;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        String title = args().getString(ARG_TITLE);
        // The title is set only in a host that implements IComponentHost.
        if (title != null && getActivity() instanceof IComponentHost) {
            ((IComponentHost) getActivity()).setComponentTitle(title);
        }
        refreshReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (webView != null) {
                    webView.reload();
                }
            }
        };
        // Any local broadcast that matches the manager's filter reloads the current page.
        LocalBroadcastManager.getInstance(requireContext()).registerReceiver(refreshReceiver, getManager().getRefreshIntentFilter());
        // Each new view starts a fresh load, so a re-created view requests a new address or token.
        loadPage();
    }

    private void loadPage() {
        MyChartWebArgs webArgs = makeWebArgs();
        // With no signed-in user, nothing is requested and the manager gets onMyChartError.
        if (webArgs == null) {
            getManager().onMyChartError(this);
            return;
        }
        showLoadingView();
        IWebService<GetMyChartUrlResponse> urlRequest = WebSessionWebServiceAPIHelper.requestMyChartUrl(webArgs);
        if (urlRequest == null) {
            // When the helper returns no URL request, the token path is tried directly.
            loadWithJumpToken(webArgs);
            return;
        }
        urlRequest.setCompleteListener(response -> {
            // A null answer or a blank Url falls back to the token path, as a failed request does,
            // instead of reporting an error.
            if (response == null || StringUtils.isNullOrWhiteSpace(response.getUrl())) {
                loadWithJumpToken(webArgs);
            } else {
                loadUrl(response.getUrl());
            }
        }).setErrorListener(exception -> loadWithJumpToken(webArgs)).run();
    }

    private void loadWithJumpToken(@NonNull MyChartWebArgs webArgs) {
        // The manager hears of the fallback before the token request, even when that request then
        // cannot be made.
        getManager().onFallbackToJumpToken(this);
        IWebService<GetLoginTokenResponse> tokenRequest = WebSessionWebServiceAPIHelper.getLoginToken(webArgs);
        String server = WebService.getServerUrl();
        // The login address is built from the server URL, so without one, or without a request,
        // only onMyChartError is left.
        if (tokenRequest == null || server == null) {
            getManager().onMyChartError(this);
            return;
        }
        tokenRequest.setCompleteListener(response -> {
            if (response == null || StringUtils.isNullOrWhiteSpace(response.getToken())) {
                getManager().onMyChartError(this);
            } else {
                // The token is percent-encoded, e.g. "a+b/c" becomes "a%2Bb%2Fc", and the address
                // is the server URL, then LOGIN_PATH, then that value.
                loadUrl(server + LOGIN_PATH + Uri.encode(response.getToken()));
            }
        }).setErrorListener(exception -> getManager().onMyChartError(this)).run();
    }

    private void loadUrl(@NonNull String url) {
        if (webView != null) {
            // The headers are read from HttpHeaderFieldsManager on each call, so changes there
            // apply to the next loadUrl.
            webView.loadUrl(url, HttpHeaderFieldsManager.getInstance().getAllHttpHeaderFields());
        }
    }

    /** Ends the web session (its cookies) and closes the page. */
    public void logoutAndClose() {
        // Session cookies are removed even when no activity is attached; null means no completion
        // callback.
        CookieManager.getInstance().removeSessionCookies(null);
        Activity activity = getActivity();
        if (activity == null) {
            return;
        }
        // In a component host the whole activity closes; elsewhere only this fragment is removed,
        // and only if it is added.
        if (activity instanceof IComponentHost) {
            activity.finish();
        } else if (isAdded()) {
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        }
    }

    /** Shows the button the fragment was made with. */
    public void resetButtonVisibility() {
        if (bottomButton == null) {
            return;
        }
        // The stored name comes from ButtonStyle.name() in newInstance, so valueOf maps it back; a
        // missing name means NONE.
        ButtonStyle style = ButtonStyle.valueOf(args().getString(ARG_BUTTON_STYLE, ButtonStyle.NONE.name()));
        switch (style) {
            case CLOSE:
                bottomButton.setText(R.string.wp_web_button_close);
                bottomButton.setVisibility(View.VISIBLE);
                break;
            case FINISH_LATER:
                bottomButton.setText(R.string.wp_web_button_finish_later);
                bottomButton.setVisibility(View.VISIBLE);
                break;
            default:
                bottomButton.setVisibility(View.GONE);
                break;
        }
    }

    public void showLoadingView() {
        if (loadingView != null) {
            loadingView.setVisibility(View.VISIBLE);
        }
    }

    public void hideLoadingView() {
        if (loadingView != null) {
            loadingView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        getManager().onPause(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        getManager().onResume(this);
    }

    @Override
    public void onDestroyView() {
        if (refreshReceiver != null && getContext() != null) {
            LocalBroadcastManager.getInstance(getContext()).unregisterReceiver(refreshReceiver);
        }
        refreshReceiver = null;
        // Clearing the views lets callbacks that arrive later see null and skip their work.
        webView = null;
        loadingView = null;
        bottomButton = null;
        super.onDestroyView();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        getManager().onDetach(this);
    }

    @Override
    public void onRetainedConfigurationChange() {
        resetButtonVisibility();
    }

    @Override
    public boolean handleBackNavigation() {
        // Back first walks the WebView's history; returning false lets the host handle it.
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return false;
    }

    private final class PageClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            Uri target = request.getUrl();
            // Links with the epichttp scheme, in any letter case, go to the manager and are never
            // loaded.
            if ("epichttp".equalsIgnoreCase(target.getScheme())) {
                getManager().onEpicHttpRequest(MyChartWebViewFragment.this, target);
                return true;
            }
            String server = WebService.getServerUrl();
            // Hosts are compared ignoring case; with no server URL, every target counts as
            // outside, as does a target without a host.
            String serverHost = server == null ? null : Uri.parse(server).getHost();
            boolean outside = serverHost == null || !serverHost.equalsIgnoreCase(target.getHost());
            // Outside targets open in another app when the manager allows it; returning true keeps
            // the WebView from loading them.
            if (outside && getManager().allowLaunchOutsideApp()) {
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, target));
                } catch (android.content.ActivityNotFoundException ignored) {
                    // Nothing can open the address.
                }
                return true;
            }
            // Everything else is up to the manager: true stops the WebView from loading the
            // target, false lets it load.
            return getManager().shouldOverrideAllowedPageLoad(MyChartWebViewFragment.this, target, outside);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            getManager().onPageStarted(MyChartWebViewFragment.this, url);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            getManager().onPageFinished(MyChartWebViewFragment.this);
        }

        @Override
        public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
            // Only errors of the main page reach the manager; failures of images, scripts and
            // other sub-resources are ignored.
            if (request.isForMainFrame()) {
                getManager().onHttpError(MyChartWebViewFragment.this);
            }
        }
    }
}
