/*
 * Turns the check-in barcode carried in an appointment's data into a bitmap, a header and a
 * subtitle for display. On each refresh the base64 BarcodeImage value is decoded, the header
 * appears only if a bitmap results, and the BarcodeKey value becomes the subtitle on its own
 * terms. No listener is used.
 */
package epic.mychart.android.library.appointments.viewmodels;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brivitra.patientengagement.core.mvvmObserver.PEChangeObservable;
import com.brivitra.patientengagement.core.utilities.StringUtils;

import epic.mychart.android.library.R;
import epic.mychart.android.library.appointments.Models.Appointment;
import epic.mychart.android.library.customobjects.DisplayText;

/**
 * The check-in barcode of an appointment (BarcodeImage, base64 PNG, and BarcodeKey).
 */
public class BarcodeViewModel implements FutureDetailPresenter {
    @NonNull
    public final PEChangeObservable<DisplayText> headerText = new PEChangeObservable<>(null);
    @NonNull
    public final PEChangeObservable<Bitmap> barcodeImage = new PEChangeObservable<>(null);
    @NonNull
    public final PEChangeObservable<DisplayText> subtitleText = new PEChangeObservable<>(null);

    public static boolean hasBarcode(@NonNull Appointment appointment) {
        // A missing, empty or whitespace-only BarcodeImage value counts as no barcode.
        return !StringUtils.isNullOrWhiteSpace(appointment.getData().get("BarcodeImage"));
    }

    @Override
    public void refresh(@NonNull AppointmentSelection appointmentSelection) {
        Appointment appointment = appointmentSelection.appointment;
        // Stays null when there is no barcode or decoding fails, which also hides the header
        // below.
        Bitmap bitmap = null;
        if (hasBarcode(appointment)) {
            try {
                // Base64.decode throws IllegalArgumentException for malformed input, which the
                // catch below absorbs.
                byte[] bytes = Base64.decode(appointment.getData().getString("BarcodeImage"), Base64.DEFAULT);
                // BitmapFactory returns null when the bytes are not a decodable image, so a bitmap
                // can be missing even without an exception.
                bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
            } catch (IllegalArgumentException ignored) {
                // Not a readable image.
            }
        }
        barcodeImage.setValue(bitmap);
        headerText.setValue(bitmap == null ? null : new DisplayText.Resource(R.string.wp_appointment_barcode_header));
        String key = appointment.getData().get("BarcodeKey");
        // The subtitle is set whether or not the image decoded; a blank key clears it.
        subtitleText.setValue(StringUtils.isNullOrWhiteSpace(key) ? null : new DisplayText.Literal(key));
    }

    @Override
    public void attachListener(@Nullable Object listener) {
    }
}
