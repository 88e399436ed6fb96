package epic.mychart.android.library.api.alerts;

import android.content.Context;

import androidx.annotation.NonNull;

import epic.mychart.android.library.api.patient.IWPPatient;

/** Something new for a patient that the library tells the user about. */
public interface IWPAlert {
    IWPPatient getPatient();

    int getCount();

    String getDisplayString(@NonNull Context context);
}
