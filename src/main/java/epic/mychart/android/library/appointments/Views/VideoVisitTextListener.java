/*
 * Puts a DisplayText observable's resolved string into the video visit banner's indicator label.
 */
package epic.mychart.android.library.appointments.Views;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brivitra.patientengagement.core.mvvmObserver.IPEChangeEventListener;

import epic.mychart.android.library.customobjects.DisplayText;

class VideoVisitTextListener implements IPEChangeEventListener<VideoVisitBannerView, DisplayText> {
    final VideoVisitBannerView view;
    /**
     * Observer listener which updates the text label when the view model text changes
     */
    VideoVisitTextListener(VideoVisitBannerView view) {
        this.view = view;
    }

    @Override
    public void onChange(@NonNull VideoVisitBannerView view, @Nullable DisplayText oldText, @Nullable DisplayText newText) {
        // The method returns early without a context, because resolving a DisplayText needs one.
        if (view.getContext() == null) {
            return;
        }

        // A null DisplayText clears the indicator label.
        String text = newText != null ? newText.getText(view.getContext()) : null;
        view.indicatorLabel.setText(text);
    }
}
