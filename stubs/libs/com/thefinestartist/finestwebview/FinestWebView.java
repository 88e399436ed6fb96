// Stand-in for FinestWebView (not served): entry point whose Builder makes a FinestWebViewFragment.
package com.thefinestartist.finestwebview;

import android.app.Activity;

public class FinestWebView {
    public static class Builder extends BaseBuilder<Builder, FinestWebViewFragment> {
        public Builder(Activity activity) {
            super(activity);
        }

        @Override
        protected FinestWebViewFragment newFragment() {
            return new FinestWebViewFragment();
        }
    }
}
