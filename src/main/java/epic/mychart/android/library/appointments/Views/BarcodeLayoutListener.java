package epic.mychart.android.library.appointments.Views;

import android.graphics.Bitmap;
import android.view.ViewTreeObserver;

/**
 * Once the barcode view is laid out, scales a non-square barcode to the image view's width,
 * keeping its proportions, and stops listening.
 */
class BarcodeLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    final BarcodeImageListener listener;
    final BarcodeView target;
    final Bitmap bitmap;

    BarcodeLayoutListener(BarcodeImageListener listener, BarcodeView target, Bitmap bitmap) {
        this.listener = listener;
        this.target = target;
        this.bitmap = bitmap;
    }

    @Override
    public void onGlobalLayout() {
        target.imageView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        int width = target.imageView.getWidth();
        if (width <= 0 || bitmap.getWidth() <= 0) {
            target.imageView.setImageBitmap(bitmap);
            return;
        }
        int height = Math.max(1, Math.round(bitmap.getHeight() * (width / (float) bitmap.getWidth())));
        target.imageView.setImageBitmap(Bitmap.createScaledBitmap(bitmap, width, height, false));
    }
}
