package epic.mychart.android.library.appointments.Services;

import android.util.Base64;

import androidx.annotation.NonNull;

/**
 * The answer of GetVisitGuide: the visit guide as a PDF document (sent base64-encoded).
 */
public class GetVisitGuideResponse {
    private final byte[] document;

    public GetVisitGuideResponse(@NonNull String base64Document) {
        this.document = Base64.decode(base64Document, Base64.DEFAULT);
    }

    @NonNull
    public byte[] getDocument() {
        return document;
    }
}
