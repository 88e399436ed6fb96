package epic.mychart.android.library.billing;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import epic.mychart.android.library.components.ComponentActivity;
import epic.mychart.android.library.appointments.Models.Appointment;

/**
 * Paying a bill: the server's "billpayment" page for the payment context (extra "PaymentContext", the PaymentContext.Type ordinal) and appointment (extra "SelectedAppt").
 */
public class BillPaymentActivity extends ComponentActivity {

    @Nullable
    @Override
    protected Fragment createFragment() {
        int type = getIntent().getIntExtra("PaymentContext", PaymentContext.Type.ACCOUNT_PAYMENT.ordinal());
        Appointment appointment = getIntent().getParcelableExtra("SelectedAppt");
        return makeWebFragment("billpayment", "context", PaymentContext.Type.values()[type].name(), "csn", appointment == null ? null : appointment.getCsn());
    }
}
