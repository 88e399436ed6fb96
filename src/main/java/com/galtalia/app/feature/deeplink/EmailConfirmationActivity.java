package com.galtalia.app.feature.deeplink;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.galtalia.app.R;
import com.galtalia.app.baseui.BaseActivity;
import com.galtalia.app.baseui.fragment.dialog.BaseDialogFragment;
import com.galtalia.app.intent.SignInIntent;

/**
 * Shows the email confirmation success dialog and then leads the user to sign in.
 */
public class EmailConfirmationActivity extends BaseActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // This runs on every onCreate, recreation included, because savedInstanceState is not
        // checked.
        showDialog();
    }

    public void showDialog() {
        BaseDialogFragment dialogFragment = BaseDialogFragment.newInstance(
                getString(R.string.title_email_confirmation_success),
                getString(R.string.email_confirmation_msg),
                getString(R.string.general_ok),
                "");
        // Sign-in is started before finishAffinity clears the stack, so pressing back from sign-in
        // cannot return to this dialog or to the screens beneath it.
        dialogFragment.setPositiveListener((dialog, value) -> {
            // Redirect to the sign-in screen explicitly.
            startActivity(new SignInIntent(this, true));

            // Finish this activity and all below it in the same task with the same affinity.
            finishAffinity();
        });
        dialogFragment.show(getSupportFragmentManager());
    }

    @Override
    public String getScreenName() {
        return getString(R.string.analytics_screen_email_confirmation);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_email_confirmation;
    }
}
