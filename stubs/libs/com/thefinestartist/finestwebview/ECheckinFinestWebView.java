// Stand-in for FinestWebView (not served): entry point whose Builder makes an ECheckinFinestWebViewFragment.
package com.thefinestartist.finestwebview;

import android.app.Activity;

public class ECheckinFinestWebView {
    public static class Builder extends BaseBuilder<Builder, ECheckinFinestWebViewFragment> {
        public Builder(Activity activity) {
            super(activity);
        }

        @Override
        protected ECheckinFinestWebViewFragment newFragment() {
            return new ECheckinFinestWebViewFragment();
        }
    }
}
