/*
 * Rebuilds the rows of a CustomFeatureSectionView each time its bound list of
 * CustomFeatureViewModel changes. Every change clears all children, then adds one
 * CustomFeatureDetailView per item, with a thin separator between neighboring rows.
 */
package epic.mychart.android.library.appointments.Views;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brivitra.patientengagement.core.mvvmObserver.IPEChangeEventListener;

import epic.mychart.android.library.R;
import epic.mychart.android.library.appointments.viewmodels.CustomFeatureViewModel;

import java.util.ArrayList;

class CustomFeatureListListener implements IPEChangeEventListener<CustomFeatureSectionView, ArrayList<epic.mychart.android.library.appointments.viewmodels.CustomFeatureViewModel>> {
    /**
     * Used only to supply the context for the new detail views; all other work goes through
     * bindingOwner.
     */
    final CustomFeatureSectionView view;
    CustomFeatureListListener(CustomFeatureSectionView view) {
        this.view = view;
    }
    @Override
    public void onChange(@NonNull CustomFeatureSectionView bindingOwner, @Nullable ArrayList<CustomFeatureViewModel> oldValue, @Nullable ArrayList<CustomFeatureViewModel> newValue) {
        // Clearing first means a null or empty list leaves the section with no children, and a new
        // list never adds to the old rows.
        bindingOwner.removeAllViews();
        if (newValue == null || newValue.size() == 0) {
            return;
        }
        boolean first = true;
        for (CustomFeatureViewModel featureViewModel : newValue) {
            // A separator goes before each row except the first; two features give row, separator,
            // row.
            if (!first) {
                View separator = View.inflate(bindingOwner.getContext(), R.layout.wp_thin_separator, null);
                int sepHeight = Math.round(bindingOwner.getContext().getResources().getDimension(R.dimen.wp_separator_height));
                ViewGroup.LayoutParams sepParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, sepHeight);
                bindingOwner.addView(separator, sepParams);
            }
            first = false;
            CustomFeatureDetailView featureDetailView = new CustomFeatureDetailView(this.view.getContext());
            featureDetailView.setViewModel(featureViewModel);
            // Each row is added at full width and content height.
            bindingOwner.addView(featureDetailView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }
}
