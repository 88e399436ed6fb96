/*
 * Opens the server's copay web page for one appointment. makeIntent puts the csn into the intent.
 * createFragment, which ComponentActivity calls because this intent names no fragment class,
 * passes it on as the "csn" parameter.
 */
package epic.mychart.android.library.billing;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import epic.mychart.android.library.components.ComponentActivity;

/**
 * Paying the copay of an appointment on the web: the server's "copay" page.
 */
public class WebBillPaymentActivity extends ComponentActivity {
    private static final String EXTRA_CSN = "csn";

    public static Intent makeIntent(@NonNull Context context, @NonNull String csn) {
        return new Intent(context, WebBillPaymentActivity.class).putExtra(EXTRA_CSN, csn);
    }

    @Nullable
    @Override
    protected Fragment createFragment() {
        // A missing extra gives null, and makeWebFragment then leaves the csn parameter out.
        return makeWebFragment("copay", "csn", getIntent().getStringExtra(EXTRA_CSN));
    }
}
