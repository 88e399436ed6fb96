// Stand-in for FinestWebView (not served): the FinestWebViewFragment used for e-check-in. Pages may ask
// for a file (e.g. an insurance card photo): the chooser is started from the activity, which hands the
// result back through onActivityResult.
package com.thefinestartist.finestwebview;

import android.content.Intent;
import android.net.Uri;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

public class ECheckinFinestWebViewFragment extends FinestWebViewFragment {
    private static final int FILE_CHOOSER_REQUEST = 7301;

    private ValueCallback<Uri[]> filePathCallback;

    @Override
    protected WebChromeClient createWebChromeClient() {
        return new WebChromeClient() {
            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> callback,
                                             FileChooserParams params) {
                if (filePathCallback != null) filePathCallback.onReceiveValue(null);
                filePathCallback = callback;
                requireActivity().startActivityForResult(params.createIntent(), FILE_CHOOSER_REQUEST);
                return true;
            }
        };
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == FILE_CHOOSER_REQUEST && filePathCallback != null) {
            filePathCallback.onReceiveValue(WebChromeClient.FileChooserParams.parseResult(resultCode, data));
            filePathCallback = null;
        }
    }
}
