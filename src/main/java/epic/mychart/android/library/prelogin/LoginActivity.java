/*
 * Builds a vertical form in code with username and password fields and a login button, and
 * prefills the username saved for the selected server. Pressing the button shows a loading dialog
 * and starts LoginManager.login, with this activity as the listener. LoginManager reports back
 * through onActivityResult with LOGIN_REQUEST. The activity then hides the dialog, passes on the
 * result code and data as its own result, and finishes.
 */
package epic.mychart.android.library.prelogin;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import epic.mychart.android.library.R;
import epic.mychart.android.library.customactivities.MyChartActivity;
import epic.mychart.android.library.customobjects.MyChartManager;
import epic.mychart.android.library.utilities.UsernameFormatter;

/**
 * The library's own sign-in screen: username and password, signed in through
 * {@link LoginManager}; the screen closes with the login result.
 */
public class LoginActivity extends MyChartActivity implements LoginManager.LoginListener {
    /**
     * LoginManager echoes this request code back to onActivityResult; results with any other code
     * go only to the superclass.
     */
    private static final int LOGIN_REQUEST = 1;

    private EditText usernameField;
    private EditText passwordField;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MyChartManager.setContext(this);
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        usernameField = new EditText(this);
        usernameField.setHint(MyChartManager.getLoginIdLabel());
        // LoginManager saves the username under this same server key after a successful login, so
        // the last successful username is shown here.
        usernameField.setText(UsernameFormatter.getSavedUsername(WebServer.getSelectedServer(this).getIdentifier()));
        passwordField = new EditText(this);
        passwordField.setHint(MyChartManager.getLoginPasswordLabel());
        // Combining the text class with the password variation masks the typed characters.
        passwordField.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        Button loginButton = new Button(this);
        loginButton.setText(R.string.wp_login_button);
        loginButton.setOnClickListener(v -> {
            showLoadingDialog();
            // true marks the password argument as a password rather than a token.
            LoginManager.login(this, usernameField.getText().toString(), passwordField.getText().toString(), true, LOGIN_REQUEST);
        });
        layout.addView(usernameField);
        layout.addView(passwordField);
        layout.addView(loginButton);
        setContentView(layout);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == LOGIN_REQUEST) {
            hideLoadingDialog();
            // Success arrives as RESULT_OK and every other code as RESULT_CANCELED; the code's
            // name is in data under LoginManager's extra.
            setResult(resultCode, data);
            finish();
        }
    }

    @Override
    public Context getContext() {
        // Satisfies LoginListener; LoginManager uses it for the package name, the app version, the
        // device id and the server lookup.
        return this;
    }
}
