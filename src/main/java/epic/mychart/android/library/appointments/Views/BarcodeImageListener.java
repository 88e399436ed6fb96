/*
 * Shows the barcode bitmap, or hides the image when there is none. Square bitmaps are scaled here
 * to a fixed side length. Other shapes are stretched to the parent's width and left to a
 * BarcodeLayoutListener that runs after layout.
 */
package epic.mychart.android.library.appointments.Views;

import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brivitra.patientengagement.core.mvvmObserver.IPEChangeEventListener;

import epic.mychart.android.library.R;

/**
 * A listener which tracks the barcode image.
 */
class BarcodeImageListener implements IPEChangeEventListener<BarcodeView, Bitmap> {
    final BarcodeView view;

    BarcodeImageListener(BarcodeView view) {
        this.view = view;
    }

    @Override
    public void onChange(@NonNull BarcodeView target, @Nullable Bitmap oldValue, @Nullable Bitmap newValue) {
        if (newValue == null) {
            target.imageView.setVisibility(View.GONE);
        } else {
            target.imageView.setVisibility(View.VISIBLE);
            if (newValue.getHeight() == newValue.getWidth()) {
                // Square barcodes are scaled to a fixed side length.
                int squareLength = (int) (view.getResources().getDimension(R.dimen.wp_appointment_2dbarcodeside) + 0.5f);
                // Filtering is off, so pixels are copied without blending, which keeps the edges
                // of the barcode modules sharp.
                Bitmap barcodeBitmap = Bitmap.createScaledBitmap(newValue, squareLength, squareLength, false);
                target.imageView.setImageBitmap(barcodeBitmap);
            } else {
                // Other barcodes fill the parent's width and are sized once layout is done.
                target.imageView.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
                target.imageView.getViewTreeObserver().addOnGlobalLayoutListener(new BarcodeLayoutListener(this, target, newValue));

            }
        }
    }
}
