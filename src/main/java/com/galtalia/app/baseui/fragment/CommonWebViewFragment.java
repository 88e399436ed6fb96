/*
 * Fragment that shows either a web page or inline HTML in a WebView inside the BaseFragment
 * wrapper. newInstance stores the argument bundle, a loading callback and the JavaScript switch.
 * When the view is built, the WebView is configured, page progress is mapped to start and stop
 * callbacks, and the bundle decides what is loaded. Link navigation stays inside the WebView
 * through MyBrowser.
 */
package com.galtalia.app.baseui.fragment;

import android.annotation.TargetApi;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.galtalia.app.R;
import com.galtalia.app.databinding.FragmentCommonWebviewBinding;

public class CommonWebViewFragment extends BaseFragment {

	public static final String EXTRA_TERMS_OF_USE = "terms_of_use";
	public static final String ENCODING = "UTF-8";
	public static final String MIME_TYPE = "text/html;charset=UTF-8";
	public static final String EXTRA_WEB_URL = "webUrl";
	/**
	 * Static, so it is shared by all instances: the value from the most recent newInstance call
	 * applies to any view built afterwards.
	 */
	private static boolean isJavaScriptEnabled;
	private FragmentCommonWebviewBinding mFragmentCommonWebviewBinding;
	private Bundle mBundle;
	private CommonWebViewCallback commonWebViewCallback;

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	/**
	 * toEnableJavaScript must not be null, since unboxing it into the static boolean would throw.
	 */
	public static CommonWebViewFragment newInstance(Bundle bundle,
			CommonWebViewCallback commonWebViewCallback1, Boolean toEnableJavaScript) {
		isJavaScriptEnabled = toEnableJavaScript;
		CommonWebViewFragment commonwebviewFragment = new CommonWebViewFragment();
		commonwebviewFragment.setArguments(bundle);
		commonwebviewFragment.setCommonWebViewCallback(commonWebViewCallback1);
		return commonwebviewFragment;
	}

	public void setCommonWebViewCallback(CommonWebViewCallback commonWebViewCallback) {
		this.commonWebViewCallback = commonWebViewCallback;
	}

	@Override
	public View onCreateContentView(
			LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

		mFragmentCommonWebviewBinding =
				DataBindingUtil.inflate(
						inflater, R.layout.fragment_common_webview, container, false);
		setHasOptionsMenu(false);
		mBundle = getArguments();
		mFragmentCommonWebviewBinding.webView.getSettings().setJavaScriptEnabled(isJavaScriptEnabled);
		mFragmentCommonWebviewBinding.webView.getSettings().setLoadWithOverviewMode(true);
		mFragmentCommonWebviewBinding.webView.getSettings().setUseWideViewPort(true);
		mFragmentCommonWebviewBinding.webView.getSettings().setAllowFileAccess(true);
		mFragmentCommonWebviewBinding.webView.getSettings().setAllowContentAccess(true);
		mFragmentCommonWebviewBinding.webView.setScrollbarFadingEnabled(false);
		mFragmentCommonWebviewBinding.webView.clearHistory();
		mFragmentCommonWebviewBinding.webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
		mFragmentCommonWebviewBinding.webView.setWebViewClient(new MyBrowser());
		mFragmentCommonWebviewBinding.webView.setWebChromeClient(
				new WebChromeClient() {
					@Override
					public void onProgressChanged(WebView view, int newProgress) {
						// Every progress value below 100 calls onStartLoading, so a load reporting
						// 10, 40, 70 and 100 triggers three start calls and one stop call.
						if (commonWebViewCallback != null) {
							if (newProgress == 100) {
								commonWebViewCallback.onStopLoading();
							} else {
								commonWebViewCallback.onStartLoading();
							}
						}
					}
				});

		// With no arguments nothing is loaded. A missing terms flag reads as false, and a normal
		// page with no URL is skipped as well.
		if (mBundle != null) {
			String url = mBundle.getString(EXTRA_WEB_URL);
			boolean isTermsOfUse = mBundle.getBoolean(EXTRA_TERMS_OF_USE);
			if (isTermsOfUse) {
				// For terms of use the extra holds HTML content, not a URL
				mFragmentCommonWebviewBinding.webView.loadDataWithBaseURL(
						null, url, MIME_TYPE, ENCODING, null);
			} else {
				if (url != null) {
					mFragmentCommonWebviewBinding.webView.loadUrl(url);
				}
			}
		}

		return mFragmentCommonWebviewBinding.getRoot();
	}

	@Override
	public String getScreenName() {
		return getString(R.string.analytics_screen_webview);
	}

	/**
	 * Both overloads return false, so the WebView loads every clicked link itself instead of
	 * handing it to another app. The String overload serves platform versions before N.
	 */
	class MyBrowser extends WebViewClient {

		@Override
		@TargetApi(Build.VERSION_CODES.N)
		public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
			return false;
		}

		@SuppressWarnings("deprecation")
		@Override
		public boolean shouldOverrideUrlLoading(WebView view, String url) {
			return false;
		}
	}
}
