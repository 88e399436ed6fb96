/*
 * Shows a privacy practices notice as HTML in a web view under a collapsing toolbar, and reports
 * the user's choice to the caller through the activity result. onCreate binds to the view with id
 * root, builds the toolbar, then loads the policy text carried by the launching intent. The accept
 * button returns RESULT_OK. The toolbar's left back action returns RESULT_CANCELED. Both finish
 * the screen.
 */
package com.galtalia.app.newfeature.findcare.amwell.notice;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.galtalia.app.R;
import com.galtalia.app.baseui.BaseActivity;
import com.galtalia.app.baseui.HeaderViewController;
import com.galtalia.app.baseui.view.NestedWebView;
import com.galtalia.app.databinding.ActivityVirtualVisitPrivacyPolicyBinding;
import com.galtalia.app.intent.VirtualVisitPrivacyPolicyIntent;

public class AmWellPrivacyPracticeActivity extends BaseActivity {
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // bind attaches to an existing view instead of inflating one. The layout holding R.id.root
        // must therefore already be the content view once super.onCreate returns, which is why
        // this runs after the super call.
        ActivityVirtualVisitPrivacyPolicyBinding b = DataBindingUtil.bind(findViewById(R.id.root));
        setToolbar(b.getRoot());
        b.btnAcceptPrivacyPolicy.setOnClickListener(view -> {
            setResult(RESULT_OK);
            finish();
        });
        VirtualVisitPrivacyPolicyIntent intent = new VirtualVisitPrivacyPolicyIntent(getIntent());
        NestedWebView webView = b.webView;
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebChromeClient(new WebChromeClient());
        // The policy markup comes from the launching intent as a string and is read as UTF-8 HTML.
        // No page is fetched.
        webView.loadDataWithBaseURL("", intent.getPolicyText(), "text/html", "UTF-8", "");
    }

    private void setToolbar(View root) {
        // The left action cancels, so the caller can tell a toolbar back press apart from
        // acceptance by the result code.
        HeaderViewController vc = new HeaderViewController(root, HeaderViewController.TOOLBAR_COMPLEX_COLLAPSING);
        vc.beginSmallToolbarInit()
                .setTitle(this, getString(R.string.notice_of_privacy_practices))
                .setBackTextVisibility(View.VISIBLE)
                .setBackText(this, getString(R.string.lbl_back))
                .setBackTextDrawableLeft(this, R.drawable.ic_arrow_left_white)
                .setRightTextVisibility(View.VISIBLE)
                .setLeftActionListener(v -> {
                    setResult(RESULT_CANCELED);
                    finish();
                });
    }
    @Override
    public String getScreenName() {
        return getString(R.string.analytics_screen_amwell_privacy_practice);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_virtual_visit_privacy_policy;
    }
}
