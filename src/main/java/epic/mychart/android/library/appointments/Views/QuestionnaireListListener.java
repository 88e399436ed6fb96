/*
 * Rebuilds a questionnaire section's rows whenever its list of QuestionnaireViewModels changes. It
 * drops every existing child and adds one full-width, wrap-height QuestionnaireDetailView per
 * item, with a thin separator between neighbouring rows.
 */
package epic.mychart.android.library.appointments.Views;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brivitra.patientengagement.core.mvvmObserver.IPEChangeEventListener;

import epic.mychart.android.library.R;
import epic.mychart.android.library.appointments.viewmodels.QuestionnaireViewModel;

import java.util.ArrayList;

/**
 * An IPEChangeEventListener that
 * updates the QuestionnaireSectionView when the QuestionnaireViewModel list is updated
 */
class QuestionnaireListListener implements IPEChangeEventListener<QuestionnairesSectionView, ArrayList<QuestionnaireViewModel>> {

    final QuestionnairesSectionView sectionView;

    QuestionnaireListListener(QuestionnairesSectionView view) {
        this.sectionView = view;
    }

    @Override
    public void onChange(@NonNull QuestionnairesSectionView view, @Nullable ArrayList<QuestionnaireViewModel> oldValue, @Nullable ArrayList<QuestionnaireViewModel> newValue) {
        // Clearing first makes repeated changes replace the rows instead of appending to them. A
        // null or empty list leaves the section with no children.
        view.removeAllViews();

        if (newValue != null && newValue.size() != 0) {
            int i = 0;
            for (QuestionnaireViewModel viewModel : newValue) {
                // A separator goes before every row except the first, so three questionnaires give
                // five children: row, separator, row, separator, row. The separator's height is
                // the wp_separator_height dimension rounded to whole pixels.
                if (i != 0) {
                    View separator = View.inflate(view.getContext(), R.layout.wp_thin_separator, null);
                    view.addView(separator, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, Math.round(view.getContext().getResources().getDimension(R.dimen.wp_separator_height))));
                }
                QuestionnaireDetailView qDetail = new QuestionnaireDetailView(sectionView.getContext());
                qDetail.setViewModel(viewModel);
                view.addView(qDetail, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                i++;
            }
        }
    }
}
