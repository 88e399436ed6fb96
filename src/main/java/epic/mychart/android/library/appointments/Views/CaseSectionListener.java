/*
 * Rebuilds a case section from a list of surgical case view models, adding one CaseView per case
 * in list order.
 */
package epic.mychart.android.library.appointments.Views;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brivitra.patientengagement.core.mvvmObserver.IPEChangeEventListener;

import epic.mychart.android.library.appointments.viewmodels.SurgicalCaseViewModel;

import java.util.List;

/**
 * A listener which sets cases for a CaseSectionView.
 */
class CaseSectionListener implements IPEChangeEventListener<CaseSectionView, List<SurgicalCaseViewModel>> {
    final CaseSectionView view;

    CaseSectionListener(CaseSectionView view) {
        this.view = view;
    }

    @Override
    public void onChange(@NonNull CaseSectionView target, @Nullable List<SurgicalCaseViewModel> oldValue, @Nullable List<SurgicalCaseViewModel> newValue) {
        // Children are removed before the null check, so a null or empty list leaves the section
        // empty rather than showing old cases.
        target.removeAllViews();
        if (newValue == null || newValue.size() == 0) {
            return;
        }

        for (SurgicalCaseViewModel viewModel : newValue) {
            // Each change makes new child views; none are reused.
            CaseView childView = new CaseView(target.getContext());
            childView.setViewModel(viewModel);
            target.addView(childView);
        }
    }
}
