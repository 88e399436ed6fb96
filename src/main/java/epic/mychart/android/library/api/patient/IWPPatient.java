package epic.mychart.android.library.api.patient;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;

/**
 * A patient whose record the signed-in user can see.
 */
public interface IWPPatient {
    @NonNull
    String getAccountId();

    String getName();

    String getNickname();

    String getFullname();

    int getColor(@NonNull Context context);

    Bitmap getPhoto(@NonNull Context context, boolean round);
}
