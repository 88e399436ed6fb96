/*
 * Adds questionnaire loading to a FutureDetailItemView. setViewModel passes every view model on to
 * the superclass and keeps it only when it is a QuestionnaireViewModel. onInitialize runs the
 * superclass setup and then asks that kept model to load.
 */
package epic.mychart.android.library.appointments.Views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Keep;
import androidx.annotation.Nullable;

import epic.mychart.android.library.appointments.viewmodels.AppointmentDetailViewModel2;
import epic.mychart.android.library.appointments.viewmodels.QuestionnaireViewModel;

/**
 * A FutureDetailItemView that gets its data from a QuestionnaireViewModel.
 */
public class QuestionnaireDetailView extends FutureDetailItemView {
    @Nullable
    private QuestionnaireViewModel questionnaireViewModel;

    @Keep
    public QuestionnaireDetailView(Context context) {
        super(context);
    }

    @Override
    protected void onInitialize() {
        super.onInitialize();
        // No load happens when no questionnaire model is kept, for example before setViewModel has
        // been called or after a different view model type replaced it.
        if (questionnaireViewModel != null) {
            questionnaireViewModel.load();
        }
    }

    @Override
    public void setViewModel(AppointmentDetailViewModel2 viewModel) {
        super.setViewModel(viewModel);
        // Other view model types still reach super but are not kept. An earlier questionnaire view
        // model is cleared by them.
        if (viewModel instanceof QuestionnaireViewModel) {
            this.questionnaireViewModel = (QuestionnaireViewModel) viewModel;
        } else {
            this.questionnaireViewModel = null;
        }
    }

    public QuestionnaireDetailView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public QuestionnaireDetailView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
